/*
 * Shows one campaign banner for a page position, or nothing. newInstance stores the position in
 * the arguments. onCreateView makes a hidden ImageView and asks CampaignsContentModel for that
 * position's campaigns, with this fragment as the listener. On success, the first campaign that
 * has an image fills and shows the view; on failure, the view stays hidden.
 */
package com.obledor.android.ebankitdemo.components.campaigns.banner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obledor.android.core.model.input.campaigns.GetCampaignsContentInput;
import com.obledor.android.core.model.network.objects.campaigns.CampaignContentDTO;
import com.obledor.android.core.model.network.objects.campaigns.CampaignImageDTO;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.campaigns.ResponseCampaignContent;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.campaigns.CampaignPosition;

import java.util.Collections;

import core.CampaignsContentModel;

/**
 * The banner of the campaign that the bank shows at a position: its phone image; nothing when the
 * position has no campaign.
 */
public class BannerCampaignFragment extends BaseFragment implements CampaignsContentModel.CampaignsListener {

    private static final String POSITION_TAG = "position";
    /**
     * Tags this component's campaign requests; every instance shares the same tag.
     */
    private static final Integer COMPONENT_TAG = BannerCampaignFragment.class.hashCode();

    private ImageView bannerIv;

    public static BannerCampaignFragment newInstance(CampaignPosition position) {
        BannerCampaignFragment fragment = new BannerCampaignFragment();
        Bundle args = new Bundle();
        args.putSerializable(POSITION_TAG, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bannerIv = new ImageView(inflater.getContext());
        bannerIv.setAdjustViewBounds(true);
        // Hidden until a campaign with an image arrives, so an empty position takes no space on
        // the page.
        bannerIv.setVisibility(View.GONE);
        // The position must have been set by newInstance; if it is missing, the call fails at
        // position.value().
        CampaignPosition position = (CampaignPosition) requireArguments().getSerializable(POSITION_TAG);
        new CampaignsContentModel(this).getCampaignsContent(new GetCampaignsContentInput(COMPONENT_TAG, null,
                Collections.singletonList(position.value()), null));
        return bannerIv;
    }

    @Override
    public void onGetCampaignsSuccess(ResponseCampaignContent response) {
        // A response that arrives after the fragment has left its host, or that has no campaign
        // list, changes nothing.
        if (!isAdded() || response == null || response.getResult() == null || response.getResult().getCampaignsList() == null) {
            return;
        }
        for (CampaignContentDTO campaign : response.getResult().getCampaignsList()) {
            // Campaigns without images are skipped. Example: campaigns [A with no images, B with
            // images b1 and b2] show b1. Only one banner is ever filled.
            if (campaign.getCampaignImages() != null && !campaign.getCampaignImages().isEmpty()) {
                CampaignImageDTO image = campaign.getCampaignImages().get(0);
                bannerIv.setContentDescription(image.getContentDescription());
                bannerIv.setVisibility(View.VISIBLE);
                // Loads the phone variant of the image into the view, and the image appears once
                // loading is done.
                Glide.with(this).load(image.getImagePhone()).into(bannerIv);
                return;
            }
        }
    }

    @Override
    public void onGetCampaignsFailed(String message, ErrorObj error) {
        // the page shows without its banner
    }
}
