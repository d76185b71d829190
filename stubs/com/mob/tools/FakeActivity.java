/*
 * Stand-in for MobTech's tools page class (a sign-in service, not rebuilt): a page shown with an
 * intent; here it opens the intent's agreement address in the system browser.
 */
package com.mob.tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class FakeActivity {

    public void show(Context context, Intent intent) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(intent.getStringExtra("extra_agreement_url")));
        view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(view);
    }
}
