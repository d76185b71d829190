/*
 * Submits only the city chosen in the AddressPickerDialog as the "city" profile field; the
 * province and address arguments are dropped, and the activity updates the row on success.
 */
package com.nortetix.chatapp.ui.activity;

import com.hjq.base.BaseDialog;
import com.nortetix.chatapp.ui.dialog.AddressPickerDialog;

class CityPickerListener implements AddressPickerDialog.OnPickListener {
    private final PersonalDataActivity activity;

    CityPickerListener(PersonalDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(BaseDialog dialog, String province, String city, String address) {
        String param = "city";
        PersonalDataActivity.updateUserInfoStatic(activity, param, city);
    }
}
