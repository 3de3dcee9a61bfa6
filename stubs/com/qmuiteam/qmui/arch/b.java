/*
 * Stand-in for the QMUI arch activity base (not served by any registry), under the name the app
 * calls it by: an AppCompatActivity whose Back goes through doOnBackPressed.
 */
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class b extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
