/*
 * Row holder for a custom dialog list, showing one line of colored text per item.
 */
package cn.pelrafen.app.location;

import android.util.Pair;
import android.widget.TextView;

import cn.pelrafen.app.R;

public class CustomDialogViewHolder extends TViewHolder {
    private TextView itemView;

    @Override
    protected int getResId() {
        return R.layout.nim_custom_dialog_list_item;
    }

    @Override
    protected void inflate() {
        itemView = (TextView) view.findViewById(R.id.custom_dialog_text_view);
    }

    @Override
    protected void refresh(Object item) {
        // An item must be a Pair of text and a color resource id; any other item leaves the row
        // unchanged, keeping the text from its previous use.
        if (item instanceof Pair) {
            Pair pair = (Pair) item;
            itemView.setText((CharSequence) pair.first);
            itemView.setTextColor(context.getResources().getColor((Integer) pair.second));
        }
    }
}
