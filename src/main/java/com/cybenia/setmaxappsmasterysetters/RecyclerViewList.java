/*
 * Shows ListModel rows in a RecyclerView, with a banner placeholder at every third position. The
 * constructor inserts empty models into the caller's list so that those positions line up with
 * getItemViewType. A tap on an ordinary row stores that row's description in ListScreen.desc.
 * Then, using the shared AdsManager counters, it either shows a MoPub interstitial through
 * AdsManager or calls ListScreen.onInterstitialClosed at once.
 */
package com.cybenia.setmaxappsmasterysetters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class RecyclerViewList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ListModel> listModels;
    private static final int NORMAL_TYPE = 102;
    private static final int BANER_TYPE = 101;
    /**
     * The constructor and getItemViewType both use this value, so banner rows land exactly on the
     * inserted placeholders.
     */
    private int adsInstanceAfter = 3;
    ListScreen context;
    String fbInterStialAds;

    public RecyclerViewList(ListScreen context, List<ListModel> listModels, String fbInterStial) {
        this.context = context;
        this.listModels = listModels;
        fbInterStialAds = fbInterStial;

        // Insert an empty placeholder row for a banner at every adsInstanceAfter-th position
        for (int i = 1; (i <= listModels.size() / adsInstanceAfter); i++) {
            // This changes the caller's list in place, and the loop bound is recomputed as the
            // list grows: with 6 items, i=1 inserts at index 2 (size 7), i=2 inserts at index 5
            // (size 8), and at i=3 the bound 8/3=2 ends the loop.
            listModels.add((i * adsInstanceAfter) - 1, new ListModel("", ""));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == BANER_TYPE) {
            View bannerView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.row_banner, parent, false);
            return new ViewHolderBanner(bannerView);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_button,
                parent, false);
        return new MYViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ListModel listModel = listModels.get(position);
        // Banner rows fall outside this check, so nothing is bound to them.
        if (viewHolder instanceof MYViewHolder) {
            final MYViewHolder myViewHolder = (MYViewHolder) viewHolder;
            myViewHolder.btnTitle.setText(listModel.getTitle());
            final String desc = listModel.getDesc();
            myViewHolder.btnTitle.getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.desc = desc;
                    // The counter comes from adCounter in SplashScreen; raising zero or negative
                    // values to 1 keeps the modulo from dividing by zero and makes every tap show
                    // an interstitial.
                    if (AdsManager.interstitialCounter <= 0) {
                        AdsManager.interstitialCounter = 1;
                    }
                    // With a counter of 3, the taps made while intersCounterlocal is 0, 3 and 6
                    // show an interstitial. The other taps increment it and show the description at once.
                    if ((AdsManager.intersCounterlocal % AdsManager.interstitialCounter) == 0) {
                        AdsManager.intersCounterlocal++;
                        AdsManager.getInstance().showMopubInterstitial(context,"Main_Menu",desc);
                    } else {
                        AdsManager.intersCounterlocal++;
                        // Without an ad, the flow continues as if one had just closed, using the
                        // desc stored above.
                        context.onInterstitialClosed();
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For positions 2, 5 and 8, (position + 1) % 3 == 0, which matches the indices where the
        // constructor inserted empty models.
        if ((position + 1) % adsInstanceAfter == 0) {
            return BANER_TYPE;
        }
        return NORMAL_TYPE;
    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    public static class MYViewHolder extends RecyclerView.ViewHolder {
        //Holder for each button
        TextView btnTitle;

        public MYViewHolder(View itemView) {
            super(itemView);
            btnTitle = itemView.findViewById(R.id.btn_title);
        }
    }

    /**
     * Holds an inflated row_banner view; onBindViewHolder binds nothing to it.
     */
    public static class ViewHolderBanner extends RecyclerView.ViewHolder {
        FrameLayout bannerContainer;

        public ViewHolderBanner(View itemView) {
            super(itemView);
        }
    }
}
