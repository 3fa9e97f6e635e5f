/*
 * Callback that FilterSortPop calls with the tapped view and its id.
 */
package cn.pelrafen.app.fragment.hometeacher.pop;

import android.view.View;

public interface PopWindowClickCallBack {
    public void onClickCallBack(View v,int position);
}
