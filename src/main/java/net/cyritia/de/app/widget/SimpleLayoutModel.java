package net.cyritia.de.app.widget;

import java.util.ArrayList;
import java.util.Arrays;

/** Simple POJO to wrap the list of items per section and also the layout id */
public class SimpleLayoutModel extends ArrayList<SimpleViewModel> {

    /** Id of the layout inside the page. */
    public int layoutId;
    public Object bindingModel;

    public SimpleLayoutModel() {
    }

    /**
     * Each item becomes one setVariable call on the page, in the given order.
     */
    public SimpleLayoutModel(int layoutId, SimpleViewModel... items) {
        this.layoutId = layoutId;
        addAll(Arrays.asList(items));
    }

    /**
     * A single-item call picks this overload over varargs, so bindingModel is also set.
     */
    public SimpleLayoutModel(int layoutId, SimpleViewModel bindingModel) {
        this.layoutId = layoutId;
        this.bindingModel = bindingModel;
        add(bindingModel);
    }
}
