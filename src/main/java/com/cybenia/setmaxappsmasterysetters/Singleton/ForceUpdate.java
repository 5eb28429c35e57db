package com.cybenia.setmaxappsmasterysetters.Singleton;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Asks the user to move to the new app when the config names one. The caller sets the title and
 * message.
 */
public class ForceUpdate extends AlertDialog {

    public ForceUpdate(Context context) {
        super(context);
    }

    public void build() {
        build(AdsSingleton.getInstance().newAppLink, "Update");
    }

    /**
     * Shows the dialog, which cannot be cancelled, with one button that opens the link. An empty
     * link shows nothing.
     */
    void build(final String link, String buttonText) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        setButton(BUTTON_POSITIVE, buttonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            }
        });
        setCancelable(false);
        show();
    }
}
