/*
 * Renders a list of NewsEnity into the fragment's news section. A null value is ignored, an empty
 * list hides the section, and a non-empty list shows it and installs a fresh vertical adapter.
 * Tapping a title opens a web page through StandAloneActivity with a WebInfoEntity built from the
 * item. Because it calls requireView, it must only receive values while the fragment's view
 * exists.
 */
package cn.pelrafen.app.fragment.square

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.NewsEnity
import cn.pelrafen.app.base.entity.WebInfoEntity

import com.base.library.base.CommonAdapterRV
import com.base.library.base.ViewHolderRV
import com.orhanobut.logger.Logger

class NewsObserver<T>(private val fragment: SquareFragment) : Observer<T> {
    override fun onChanged(o: T) {
        // Unchecked cast: a null value returns at once and leaves the section as it was.
        val list: List<NewsEnity> = o as List<NewsEnity>? ?: return
        ( if( list.size > 0 ){
            fragment.requireView().findViewById<ConstraintLayout>(R.id.news_layout).visibility = View.VISIBLE
            val recyclerView = fragment.requireView().findViewById<RecyclerView>(R.id.news_list)
            // The layout manager and adapter are replaced on every change, so the whole list is
            // rebound each time.
            recyclerView.layoutManager = LinearLayoutManager(fragment.requireActivity())
            recyclerView.adapter = object : CommonAdapterRV<NewsEnity?>(fragment.requireContext(), list, R.layout.item_news_item) {
                override fun convert(holder: ViewHolderRV?, item: NewsEnity?) {
                    val newsTitle = holder?.getView(R.id.news_title) as TextView?
                    if (newsTitle != null) {
                        newsTitle.text = item?.title
                        // An item with a null title does nothing on tap apart from logging.
                        newsTitle.setOnClickListener { v ->
                            Logger.e("url:" + item?.redirect_url)
                            if (item != null) {
                                val title = item.title
                                if (title != null) {
                                    // Uses -1 and the clicked view's id. redirect_url is asserted
                                    // non-null here, so an item with a title but no URL throws on
                                    // tap.
                                    val entity = WebInfoEntity(-1, title, item.redirect_url!!, v.id )
                                    StandAloneActivity.startNewsWebFragment(fragment.requireContext(), entity)
                                }
                            }
                        }
                    }
                }
            }
        }else{
            fragment.requireView().findViewById<ConstraintLayout>(R.id.news_layout).visibility = View.GONE
        })
    }
}
