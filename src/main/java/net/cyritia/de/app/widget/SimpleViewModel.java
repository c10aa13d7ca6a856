package net.cyritia.de.app.widget;

/** Simple pojo to contain item specific properties */
public class SimpleViewModel {
    /** Id of the binding variable in the layout the model is set to. */
    public int bindingId;
    /** Value set for the binding variable. */
    public Object bindingModel;

    /**
     * Leaves bindingId 0 and bindingModel null until the fields are assigned.
     */
    public SimpleViewModel() {
    }

    /**
     * One variable id and value pair, applied with setVariable.
     */
    public SimpleViewModel(int bindingId, Object bindingModel) {
        this.bindingId = bindingId;
        this.bindingModel = bindingModel;
    }
}
