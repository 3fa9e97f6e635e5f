/*
 * Full-screen PopupWindow over a data-bound layout whose presenter's onOutsideTouch dismisses the
 * popup; the layout decides which touch calls it.
 */
package com.base.library.view.popwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.base.library.databinding.PopupChatCusViewBinding;

/**
 * 铺满的弹层（popup_chat_cus_view），点在内容以外即关闭
 */
public class CusPopup extends PopupWindow {

    public interface Presenter {
        void onOutsideTouch();
    }

    public CusPopup(Context context) {
        super(context);
        PopupChatCusViewBinding binding = PopupChatCusViewBinding.inflate(LayoutInflater.from(context));
        // Presenter has a single method, so dismiss serves as its implementation.
        binding.setPresenter(this::dismiss);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
