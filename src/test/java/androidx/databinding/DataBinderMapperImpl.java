package androidx.databinding;

/**
 * Test-only stand-in for the mapper DataBindingUtil loads, whose main copy comes into the build
 * with the app cycle (it needs the app's mapper). It serves the payment layouts and loads the app's
 * mapper by name once that exists. Delete this file when androidx/databinding/DataBinderMapperImpl.java
 * leaves the pom's android.leftOut list.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new net.elteria.component.android.payment.DataBinderMapperImpl());
    addMapper("net.cyritia.de.app");
  }
}
