/*
 * Gives bindable entities two Boolean observables, one for item selection and one for progress
 * selection, that read as false when unset. The WithInitialize getters repair a null field or a
 * null value before reading, the initial methods reset to a fresh field holding false, and the
 * WithNotify setters store a value and then call notifyChange so every bound property refreshes.
 */
package com.bravovex.tv.launcher.entities.pojo;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

public class BaseBindEntity extends BaseObservable {
    //Data Bind
    public ObservableField<Boolean> selectedItem = new ObservableField<>();
    public ObservableField<Boolean> selectedProgressItem = new ObservableField<>();

    /**
     * Returns false rather than null: a missing field is created, an empty value becomes false,
     * and any exception also yields false; the progress getter below works the same way.
     */
    public Boolean getSelectedItemWithInitialize() {
        try {
            if (selectedItem == null) {
                selectedItem = new ObservableField<>();
                selectedItem.set(false);

            }
            if (selectedItem.get() == null) {
                selectedItem.set(false);
            }
            return selectedItem.get();
        }
        catch (Exception ex)
        {
            return false;
        }
    }

    public Boolean getSelectedProgressItemWithInitialize() {
        try {
            if (selectedProgressItem == null) {
                selectedProgressItem = new ObservableField<>();
                selectedProgressItem.set(false);
            }
            if (selectedProgressItem.get() == null) {
                selectedProgressItem.set(false);
            }
            return selectedProgressItem.get();
        }
        catch (Exception ex)
        {
            return false;
        }
    }

    /**
     * Replaces the field object itself, so observers attached to the old ObservableField stop
     * receiving updates; initialSelection does the same for selectedItem.
     */
    public void initialProgressSelection() {
        selectedProgressItem = new ObservableField<>();
        selectedProgressItem.set(false);
    }

    public void initialSelection() {
        selectedItem = new ObservableField<>();
        selectedItem.set(false);
    }

    /**
     * A null argument is stored as is; the next WithInitialize read then turns it into false.
     */
    public void setSelectedItemWithNotify(Boolean selected) {
        if (this.selectedItem == null) this.selectedItem = new ObservableField<>();
        this.selectedItem.set(selected);
        notifyChange();
    }

    public void setSelectedProgressItemWithNotify(Boolean selected) {
        if (this.selectedProgressItem == null) this.selectedProgressItem = new ObservableField<>();
        this.selectedProgressItem.set(selected);
        notifyChange();
    }
}
