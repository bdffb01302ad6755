/*
 * Pages through album files by inflating item_gallery_pager for each holder. Each holder gets the
 * MenuController and the fragment's zoom listener, so zoom events can go back to the fragment.
 * addAll replaces the pages and refreshes them all, and each bind hands a holder the file at its
 * position.
 */
package com.ralvevex.app883.recycler.adapter.gallery;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.fragment.gallery.pager.GalleryPagerFragment;
import com.ralvevex.app883.model.gallery.AlbumFile;
import com.ralvevex.app883.recycler.holder.gallery.GalleryPagerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GalleryPagerAdapter extends RecyclerView.Adapter<GalleryPagerViewHolder> {

    /**
     * Filled by copying elements, so later changes to a list passed to addAll do not affect the
     * pages.
     */
    private final List<AlbumFile> mItems = new ArrayList<>();
    private final MenuController mMenuController;
    private final GalleryPagerFragment.OnImageZoomListener mOnImageZoomListener;

    public GalleryPagerAdapter(MenuController menuController, GalleryPagerFragment.OnImageZoomListener onImageZoomListener) {
        mMenuController = menuController;
        mOnImageZoomListener = onImageZoomListener;
    }

    @Override
    public GalleryPagerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_gallery_pager, parent, false);
        return new GalleryPagerViewHolder(itemView, mMenuController, mOnImageZoomListener);
    }

    @Override
    public void onBindViewHolder(GalleryPagerViewHolder holder, int position) {
        AlbumFile albumFile = mItems.get(position);
        holder.bind(albumFile);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void addAll(List<AlbumFile> albumFiles) {
        // Clearing first makes this a replace rather than an append; an empty list leaves the
        // pager with no pages.
        mItems.clear();
        mItems.addAll(albumFiles);
        notifyDataSetChanged();
    }
}
