// Stand-in for AlphaInAnimationAdapter of recyclerview-animators 2.x (jp.wasabeef), which no registry serves
// for the support library: wraps an adapter, delegating to it, and fades each bound item view in.
package jp.wasabeef.recyclerview.adapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public class AlphaInAnimationAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private static final int DURATION = 300;

    private final RecyclerView.Adapter<VH> mAdapter;
    private boolean mIsFirstOnly = true;
    private int mLastPosition = -1;

    public AlphaInAnimationAdapter(RecyclerView.Adapter<VH> adapter) {
        mAdapter = adapter;
    }

    /** With {@code true} (the default) an item fades in only the first time it is shown. */
    public void setFirstOnly(boolean firstOnly) {
        mIsFirstOnly = firstOnly;
    }

    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return mAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        mAdapter.onBindViewHolder(holder, position);
        holder.itemView.animate().cancel();
        if (!mIsFirstOnly || position > mLastPosition) {
            holder.itemView.setAlpha(0f);
            holder.itemView.animate().alpha(1f).setDuration(DURATION).start();
            mLastPosition = position;
        } else {
            holder.itemView.setAlpha(1f);
        }
    }

    @Override
    public int getItemCount() {
        return mAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return mAdapter.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return mAdapter.getItemId(position);
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        mAdapter.onViewRecycled(holder);
        holder.itemView.animate().cancel();
        holder.itemView.setAlpha(1f);
    }

    // The wrapped adapter's change notifications reach the RecyclerView directly
    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
        mAdapter.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        mAdapter.unregisterAdapterDataObserver(observer);
    }
}
