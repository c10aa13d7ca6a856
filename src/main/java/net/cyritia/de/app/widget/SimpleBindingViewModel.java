/*
 * Plain holder that pairs a model object with the binding variable id and item layout resource it
 * is bound through.
 */
package net.cyritia.de.app.widget;

public class SimpleBindingViewModel {
    public Object model;
    public int itemVariableId;
    public int itemLayout;

    public SimpleBindingViewModel(Object model, int itemVariableId, int itemLayout) {
        this.model = model;
        this.itemVariableId = itemVariableId;
        this.itemLayout = itemLayout;
    }
}
