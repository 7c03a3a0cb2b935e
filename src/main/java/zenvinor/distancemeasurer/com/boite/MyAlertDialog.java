/*
 * Builds an information dialog. The constructor taking a view sets that view as content, the
 * title, the icon and an Ok button whose empty listener only lets the dialog close; the theme
 * constructor sets none of these.
 */
package zenvinor.distancemeasurer.com.boite;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import zenvinor.distancemeasurer.com.R;

public class MyAlertDialog extends AlertDialog.Builder {

    public MyAlertDialog(Context context,View view) {
        super(context);
        this.setView(view);
        this.setTitle("Information");
        this.setIcon(R.drawable.information);
        this.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

    }

    public MyAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

}
