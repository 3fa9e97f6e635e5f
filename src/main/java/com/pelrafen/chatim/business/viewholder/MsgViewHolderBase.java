/*
 * Builds and binds one 1:1 chat row for MsgAdapter. onCreateView inflates the shared frame, nests
 * the subclass's getContentResId layout in the content container and calls inflateContentView.
 * convert stores the message, sets the shared parts from adapter state and the user cache, then
 * calls bindContentView. The boolean hooks let subclasses drop the bubble, avatar or receipt, or
 * centre the row.
 */
package com.pelrafen.chatim.business.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.base.library.util.TimeFormat;
import com.base.library.util.glide.EasyGlide;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.pelrafen.chatim.NimUIKitImpl;
import com.pelrafen.chatim.R;
import com.pelrafen.chatim.business.module.list.MsgAdapter;
import com.pelrafen.chatim.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.pelrafen.chatim.common.recyclerview.holder.BaseViewHolder;
import com.pelrafen.chatim.impl.cache.NimUserInfoCache;

/**
 * Renderer of one 1:1 chat row: time label, avatar on the sender's side, bubble with the
 * subclass's content layout, sending progress / failed mark and the read receipt.
 */
public abstract class MsgViewHolderBase implements BaseMultiItemFetchLoadAdapter.ItemHolder<IMMessage> {

    protected final BaseMultiItemFetchLoadAdapter<?, ?> adapter;
    /**
     * The adapter is cast once here, so this renderer works only inside a MsgAdapter; any other
     * adapter fails at construction with a ClassCastException.
     */
    protected final MsgAdapter msgAdapter;
    protected View view;
    protected Context context;
    protected IMMessage message;
    protected TextView timeTextView;
    protected FrameLayout contentContainer;
    protected View messageItemBody;
    private LinearLayout nameLayout;
    private ImageView avatarLeft;
    private ImageView avatarRight;
    private ProgressBar progressBar;
    private ImageView alertButton;
    private TextView readReceipt;
    /**
     * One listener per holder is reused on every bind; it reads the view and message fields when
     * fired, so it follows rebinding.
     */
    protected final View.OnLongClickListener longClickListener = v -> onItemLongClick(v);

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter<?, ?> adapter) {
        this.adapter = adapter;
        this.msgAdapter = (MsgAdapter) adapter;
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    protected boolean isShowBubble() { return true; }

    protected boolean isShowHeadImage() { return true; }

    protected boolean isMiddleItem() { return false; }

    protected boolean shouldDisplayReceipt() { return true; }

    protected void onItemClick() {}

    public IMMessage getMessage() { return message; }

    public Context getContext() { return context; }

    public View getView() { return view; }

    protected boolean isReceivedMessage() {
        return message != null && message.getDirect() == MsgDirectionEnum.In;
    }

    protected <T extends View> T findViewById(int id) {
        return view.findViewById(id);
    }

    /**
     * Returns false, leaving the long click unconsumed, when no event listener is set.
     */
    private boolean onItemLongClick(View clickView) {
        MsgAdapter.BaseViewHolderEventListener listener = msgAdapter.getEventListener();
        return listener != null && listener.onViewHolderLongClick(clickView, view, message);
    }

    /**
     * Order matters: the subclass layout is added to the container before inflateContentView runs,
     * so the subclass's findViewById lookups find its views.
     */
    @Override
    public View onCreateView(ViewGroup parent) {
        context = parent.getContext();
        view = LayoutInflater.from(context).inflate(R.layout.nim_message_item, parent, false);
        timeTextView = view.findViewById(R.id.message_item_time);
        nameLayout = view.findViewById(R.id.message_item_name_layout);
        contentContainer = view.findViewById(R.id.message_item_content);
        avatarLeft = view.findViewById(R.id.message_item_portrait_left);
        avatarRight = view.findViewById(R.id.message_item_portrait_right);
        progressBar = view.findViewById(R.id.message_item_progress);
        alertButton = view.findViewById(R.id.message_item_alert);
        readReceipt = view.findViewById(R.id.message_item_read);
        view.findViewById(R.id.message_item_nickname).setVisibility(View.GONE);
        messageItemBody = LayoutInflater.from(context).inflate(getContentResId(), contentContainer, false);
        contentContainer.addView(messageItemBody);
        inflateContentView();
        return view;
    }

    @Override
    public void convert(BaseViewHolder holder, IMMessage item, int position) {
        // Stored first because isReceivedMessage, the click handlers and bindContentView all read
        // this field.
        message = item;
        boolean received = isReceivedMessage();
        // The label shows only for messages updateShowTimeItem has marked, but its text is set on
        // every bind.
        timeTextView.setVisibility(msgAdapter.needShowTime(item) ? View.VISIBLE : View.GONE);
        timeTextView.setText(TimeFormat.formatTime(item.getTime()));

        // Received messages use the left avatar and own ones the right; when isShowHeadImage is
        // false both are hidden and no image loads.
        ImageView avatar = received ? avatarLeft : avatarRight;
        avatarLeft.setVisibility(received && isShowHeadImage() ? View.VISIBLE : View.GONE);
        avatarRight.setVisibility(!received && isShowHeadImage() ? View.VISIBLE : View.GONE);
        if (isShowHeadImage()) {
            // A missing account, profile or avatar falls back to the default head drawable.
            String account = received ? item.getFromAccount() : NimUIKitImpl.getAccount();
            NimUserInfo info = account == null ? null : NimUserInfoCache.getInstance().getUserInfo(account);
            Object url = info != null && info.getAvatar() != null ? info.getAvatar() : R.drawable.ic_default_head;
            EasyGlide.INSTANCE.loadImage(avatar, context, url, R.drawable.ic_default_head);
        }
        // Middle items are centred; otherwise received rows lean to the start and own rows to the
        // end, for both the name row and the content's parent.
        int gravity = isMiddleItem() ? Gravity.CENTER_HORIZONTAL : received ? Gravity.START : Gravity.END;
        nameLayout.setGravity(gravity);
        ((LinearLayout) contentContainer.getParent()).setGravity(gravity);
        // Resource 0 clears any background left from an earlier bind when no bubble is wanted.
        contentContainer.setBackgroundResource(!isShowBubble() ? 0
                : received ? R.drawable.im_message_content_left_bg : NimUIKitImpl.INSTANCE.getChatP2PBubble());

        MsgStatusEnum status = item.getStatus();
        // Only own messages show status: the spinner while sending, the failed mark after a
        // failure, and neither otherwise.
        progressBar.setVisibility(!received && status == MsgStatusEnum.sending ? View.VISIBLE : View.GONE);
        alertButton.setVisibility(!received && status == MsgStatusEnum.fail ? View.VISIBLE : View.GONE);
        alertButton.setOnClickListener(v -> {
            if (msgAdapter.getEventListener() != null) msgAdapter.getEventListener().onFailedBtnClick(message);
        });
        // Only the own row whose uuid equals the adapter's shows the receipt: with adapter uuid
        // u2, row u1 hides it and row u2 shows it.
        boolean showReceipt = !received && shouldDisplayReceipt() && item.getUuid() != null
                && item.getUuid().equals(msgAdapter.getUuid());
        readReceipt.setVisibility(showReceipt ? View.VISIBLE : View.GONE);
        readReceipt.setText("已读");

        // Listeners are set on every bind, replacing those of the row's previous message.
        contentContainer.setOnClickListener(v -> onItemClick());
        contentContainer.setOnLongClickListener(longClickListener);
        bindContentView();
    }
}
