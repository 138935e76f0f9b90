/*
 * Lists seasons in a spinner, each shown as the localized season word followed by its index. The
 * collapsed header keeps a prompt until a season is confirmed. Confirmation is detected in the
 * dropdown: a key listener on its parent sets seasonSelected on center or enter and asks the
 * spinner to redraw, after which the header shows the selected season. Nothing in this class sets
 * the flag back to false.
 */
package app.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.SeasonEntity;

import java.util.List;

public class SeasonSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
    public Context context;
    public List<SeasonEntity> seasons;

    /**
     * Read by getView to choose between the prompt and the season text. Only the key listener here
     * sets it to true.
     */
    public boolean seasonSelected=false;

    public SeasonSpinnerAdapter(Context context, List<SeasonEntity> series) {
        this.seasons = series;

        this.context = context;

    }

    @Override
    public int getCount() {
        return seasons.size();
    }



    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View item = View.inflate(context, R.layout.simple_spinner_dropdown_season_item_custom, null);

        TextView textView=item.findViewById(R.id.checked_text);

        // Example: a season whose index is 2 shows the season string, a space, then 2.
        textView.setText(context.getResources().getString(R.string.season) + " " + seasons.get(position).getIndex() );
       // Once a season is confirmed, the header shows it instead of the prompt
       parent.setOnKeyListener(new View.OnKeyListener() {
           @Override
           public boolean onKey(View view, int keyCode, KeyEvent key) {
               // Key-down and key-up both match, so a single press sets the flag and notifies
               // twice. The second pass just redraws the same state.
               if(keyCode==KeyEvent.KEYCODE_DPAD_CENTER || keyCode==KeyEvent.KEYCODE_ENTER){
                   seasonSelected=true;
                   SeasonSpinnerAdapter.this.notifyDataSetChanged();
               }
               // Handing the key to the parent keeps its default handling (a release to onKeyUp,
               // which clicks), and its result decides whether the key is consumed.
               return key.getAction() == KeyEvent.ACTION_UP ? parent.onKeyUp(keyCode, key) : parent.onKeyDown(keyCode,key);
           }
       });

        return item;
    }

    @Override
    public Object getItem(int position) {
        return seasons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View item = View.inflate(context, R.layout.simple_spinner_item_custom, null);
        TextView textView = item.findViewById(R.id.header_text);


        // Until confirmation every selection shows the prompt, including the spinner's initial
        // selection at startup.
        if (!seasonSelected) {
            textView.setText(context.getResources().getString(R.string.selectSeason));
        } else {
            textView.setText(context.getResources().getString(R.string.season) + " " + seasons.get(i).getIndex());
        }

        return textView;
    }
}
