/*
 * Bottom sheet that lists menuTextList as rows with a cancel button. build creates it, and the
 * setters only fill fields. BaseDialog.show then calls createView, which reads style, the list,
 * both TextInfos and the listener at that moment, so they must be set before show. onWindow pins
 * the window to the bottom at full width. Tapping a row closes the sheet first and then reports
 * the row's text and index to the listener.
 */
package com.base.library.view.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.base.library.R;
import com.base.library.view.dialog.interfaces.OnMenuItemClickListener;
import com.base.library.view.dialog.util.BaseDialog;
import com.base.library.view.dialog.util.DialogSettings;
import com.base.library.view.dialog.util.TextInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部菜单：一列选项加取消按钮，布局随 {@link DialogSettings.STYLE} 选用
 */
public class BottomMenu extends BaseDialog {

    private List<String> menuTextList = new ArrayList<>();
    private TextInfo menuTextInfo = new TextInfo();
    private TextInfo cancelButtonTextInfo = new TextInfo();
    private DialogSettings.STYLE style = DialogSettings.STYLE.STYLE_IOS;
    private OnMenuItemClickListener onMenuItemClickListener;

    private BottomMenu(AppCompatActivity context) {
        super(context);
    }

    public static BottomMenu build(AppCompatActivity context) {
        return new BottomMenu(context);
    }

    @Override
    protected View createView() {
        // Material and Kongzue each get their own layout; every other style, STYLE_IOS included,
        // gets bottom_menu_ios.
        int layout = style == DialogSettings.STYLE.STYLE_MATERIAL ? R.layout.bottom_menu_material
                : style == DialogSettings.STYLE.STYLE_KONGZUE ? R.layout.bottom_menu_kongzue : R.layout.bottom_menu_ios;
        // Rows use the iOS item layout whatever the style; only the outer layout changes with it.
        int itemLayout = R.layout.item_bottom_menu_ios;
        View view = context.getLayoutInflater().inflate(layout, null);
        // The background is set to opaque white in code because BaseDialog makes the window
        // background transparent.
        view.setBackgroundColor(0xFFFFFFFF);
        ListView listMenu = view.findViewById(R.id.list_menu);
        // The adapter holds menuTextList itself, so the rows follow the list given before show,
        // and an empty list gives no rows.
        listMenu.setAdapter(new ArrayAdapter<String>(context, itemLayout, R.id.text, menuTextList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View item = super.getView(position, convertView, parent);
                // menuTextInfo is applied to each row as it is produced, recycled rows included;
                // the default TextInfo leaves the layout's own colour.
                menuTextInfo.apply(item.findViewById(R.id.text));
                return item;
            }
        });
        listMenu.setOnItemClickListener((parent, v, position, id) -> {
            // The sheet is dismissed before the callback runs, so the listener may open another
            // dialog without this one still showing.
            doDismiss();
            if (onMenuItemClickListener != null) {
                onMenuItemClickListener.onClick(menuTextList.get(position), position);
            }
        });
        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        // The null check lets a style's layout leave out btn_cancel; when present, its text is
        // always the platform's cancel string.
        if (btnCancel != null) {
            btnCancel.setText(android.R.string.cancel);
            cancelButtonTextInfo.apply(btnCancel);
            btnCancel.setOnClickListener(v -> doDismiss());
        }
        return view;
    }

    @Override
    protected void onWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public List<String> getMenuTextList() {
        return menuTextList;
    }

    /**
     * This replaces the list reference, which is read only when show builds the view.
     */
    public void setMenuTextList(List<String> menuTextList) {
        this.menuTextList = menuTextList;
    }

    public BottomMenu setMenuTextInfo(TextInfo menuTextInfo) {
        this.menuTextInfo = menuTextInfo;
        return this;
    }

    public TextInfo getCancelButtonTextInfo() {
        return cancelButtonTextInfo;
    }

    public void setCancelButtonTextInfo(TextInfo cancelButtonTextInfo) {
        this.cancelButtonTextInfo = cancelButtonTextInfo;
    }

    public DialogSettings.STYLE getStyle() {
        return style;
    }

    public void setStyle(DialogSettings.STYLE style) {
        this.style = style;
    }

    public OnMenuItemClickListener getOnMenuItemClickListener() {
        return onMenuItemClickListener;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }
}
