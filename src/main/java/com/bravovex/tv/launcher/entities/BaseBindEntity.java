/*
 * Holds two Boolean observable flags, a selection flag and a progress-selection flag, that
 * data-bound subclasses share, each with the same three operations. The WithInitialize getters
 * handle a null field or a null value by installing false before reading, so callers get a
 * non-null Boolean. The WithNotify setters create the field if needed, store the value and then
 * call notifyChange, which tells bound views that every property of the object may have changed.
 * The initial methods replace the field with a fresh one holding false.
 */
package com.bravovex.tv.launcher.entities;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;

public class BaseBindEntity extends BaseObservable {
    /**
     * Created empty, so get returns null until something sets it; the WithInitialize getter turns
     * that null into false.
     */
    public ObservableField<Boolean> selectedItem = new ObservableField<Boolean>();
    public ObservableField<Boolean> selectedProgressItem = new ObservableField<Boolean>();

    public void initialSelection() {
        selectedItem = new ObservableField<Boolean>();
        selectedItem.set(false);
    }

    public Boolean getSelectedItemWithInitialize() {
        try {
            if (selectedItem == null) {
                selectedItem = new ObservableField<Boolean>();
                selectedItem.set(false);
            }
            if (selectedItem.get() == null) {
                selectedItem.set(false);
            }
            return selectedItem.get();
        } catch (Exception ex) {
            // Any failure while reading counts as not selected.
            return false;
        }

    }

    public void setSelectedItemWithNotify(Boolean selectedItem) {
        if (this.selectedItem == null) {
            this.selectedItem = new ObservableField<Boolean>();
        }
        this.selectedItem.set(selectedItem);

        // Needed in addition to set so that bindings listening on the whole object, not just this
        // field, refresh.
        notifyChange();
    }

    public void initialProgressSelection() {
        selectedProgressItem = new ObservableField<Boolean>();
        selectedProgressItem.set(false);
    }

    /**
     * Same lazy-create and null-to-false rules as getSelectedItemWithInitialize, applied to the
     * progress flag.
     */
    public Boolean getSelectedProgressItemWithInitialize() {
        try {
            if (selectedProgressItem == null) {
                selectedProgressItem = new ObservableField<Boolean>();
                selectedProgressItem.set(false);
            }
            if (selectedProgressItem.get() == null) {
                selectedProgressItem.set(false);
            }
            return selectedProgressItem.get();
        } catch (Exception ex) {
            return false;
        }

    }

    public void setSelectedProgressItemWithNotify(Boolean selectedProgressItem) {
        if (this.selectedProgressItem == null) {
            this.selectedProgressItem = new ObservableField<Boolean>();
        }

        this.selectedProgressItem.set(selectedProgressItem);
        notifyChange();
    }
}
