// Stand-in for AndroidX appcompat's AppCompatActivity (served only as an AAR): the framework Activity,
// whose action bar is set from the framework Toolbar.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends Activity {
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
