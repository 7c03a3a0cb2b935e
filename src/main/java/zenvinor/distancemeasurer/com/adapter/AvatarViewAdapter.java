/*
 * Supplies the rows of a spinner of Avatar items by inflating layout_row_logo_profil, putting the
 * avatar's name in its text and one of four drawables in its icon. Both the closed spinner and its
 * drop-down list go through getCustomView, so they look the same. A recycled row is reused when
 * Android passes one in; otherwise a new row is inflated.
 */
package zenvinor.distancemeasurer.com.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import zenvinor.distancemeasurer.com.R;
import zenvinor.distancemeasurer.com.metier.Avatar;

public class AvatarViewAdapter extends ArrayAdapter<Avatar> {
    public LinearLayout linearLayout;
    List<Avatar> mValues;
    Context mContext;
    public AvatarViewAdapter(Context context, int resource, List<Avatar> values) {
        super(context, resource, values);
        this.mValues=values;
        this.mContext=context;
    }
    @Override
    public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
        return getCustomView(position, cnvtView, prnt);
    }
    @Override
    public View getView(int pos, View cnvtView, ViewGroup prnt) {
        return getCustomView(pos, cnvtView, prnt);
    }

    @SuppressLint("WrongViewCast")
    public View getCustomView(int position, View convertView,
                              ViewGroup parent) {
        View mySpinner;
        if (convertView == null) {
            // attachToRoot is false because the AdapterView adds the returned row to the parent
            // itself.
            mySpinner= LayoutInflater.from(mContext).inflate(R.layout.layout_row_logo_profil, parent, false);
        } else {
            mySpinner=convertView;
        }
        TextView main_text = (TextView) mySpinner.findViewById(R.id.nameProfil);
        ImageView left_icon = (ImageView) mySpinner.findViewById(R.id.iconProfile);

        // The icon is chosen from the position, not from the Avatar, so item 0 always shows
        // avatar01, item 1 avatar02, and so on. For position 4 or more no case matches, and a
        // recycled row keeps whatever image it showed before.
        switch (position) {
           case 0:
                left_icon.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.avatar01));
               break;
            case 1:
                left_icon.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.avatar02));
                break;
            case 2:
                left_icon.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.avatar03));
                break;
            case 3:
                left_icon.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.avatar04));
                break;
        }

        main_text.setText(mValues.get(position).getName());

        return mySpinner;
    }

}
