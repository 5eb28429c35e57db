package com.cybenia.setmaxappsmasterysetters.Singleton;

import android.content.Context;

/**
 * Shows the CPA offer when the config names one; the caller sets its title and message.
 */
public class ForceCPA extends ForceUpdate {

    public ForceCPA(Context context) {
        super(context);
    }

    @Override
    public void build() {
        build(AdsSingleton.getInstance().linkCPA, "Get it");
    }
}
