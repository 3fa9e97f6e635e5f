/**
 * Stand-in for XPopup (com.lxj.xpopup), not served by any registry: a list of texts at the bottom of
 * the screen, under an optional title. Each row is the bound item layout (ids tv_text, iv_image,
 * check_view) or a plain TextView; a tap hands position and text to the OnSelectListener and closes.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BasePopupView {
    private final CharSequence title;
    private final String[] data;
    private final int[] iconIds;
    private final OnSelectListener listener;
    private int itemLayoutId;

    public BottomListPopupView(Context context, CharSequence title, String[] data, int[] iconIds, OnSelectListener listener) {
        super(context);
        this.title = title;
        this.data = data == null ? new String[0] : data;
        this.iconIds = iconIds;
        this.listener = listener;
    }

    public BottomListPopupView bindItemLayout(int layoutId) {
        itemLayoutId = layoutId;
        return this;
    }

    @Override
    protected int getDialogGravity() { return Gravity.BOTTOM; }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Rows are plain views in a vertical LinearLayout with no scroll container, so a list
        // taller than the screen cannot scroll here, unlike XPopup's bottom list, which is built
        // on a RecyclerView.
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(popupInfo.isDarkTheme ? Color.DKGRAY : Color.WHITE);
        int pad = (int) (15 * getResources().getDisplayMetrics().density);
        if (!TextUtils.isEmpty(title)) {
            TextView t = new TextView(getContext());
            t.setText(title);
            t.setGravity(Gravity.CENTER);
            t.setPadding(pad, pad, pad, pad);
            list.addView(t);
        }
        for (int i = 0; i < data.length; i++) {
            View row;
            TextView text;
            if (itemLayoutId != 0) {
                row = LayoutInflater.from(getContext()).inflate(itemLayoutId, list, false);
                text = row.findViewById(id("tv_text"));
                ImageView icon = row.findViewById(id("iv_image"));
                if (icon != null) {
                    if (iconIds != null && i < iconIds.length) icon.setImageResource(iconIds[i]);
                    else icon.setVisibility(GONE);
                }
                View check = row.findViewById(id("check_view"));
                // The check mark is always hidden because this stub has no checked position,
                // whereas XPopup's bottom list can mark a checked row.
                if (check != null) check.setVisibility(GONE);
            } else {
                text = new TextView(getContext());
                text.setGravity(Gravity.CENTER);
                text.setPadding(pad, pad, pad, pad);
                row = text;
            }
            if (text != null) {
                text.setText(data[i]);
                if (popupInfo.isDarkTheme) text.setTextColor(Color.WHITE);
            }
            final int position = i;
            row.setOnClickListener(v -> {
                if (listener != null) listener.onSelect(position, data[position]);
                dismiss();
            });
            list.addView(row);
        }
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private int id(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }
}
