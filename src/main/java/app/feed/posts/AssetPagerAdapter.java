/*
 * Shows each Asset of a list as one full-screen page: the image loads through Glide, and an
 * optional caption sits below it with a read-more toggle. Binding hands the holder to two helpers
 * that reach the views through the fields of AssetViewHolder. ReadMoreLayoutListener collapses
 * captions longer than three lines after the first layout and shows the toggle.
 * ReadMoreClickListener then swaps the caption between three and twenty lines.
 */
package app.feed.posts;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.aapkaanil.R;
import com.app.vedanta.models.Asset;

import app.support.UiHelper;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class AssetPagerAdapter extends RecyclerView.Adapter  {

    Context context;
    List<Asset> assets = new ArrayList<>();

    /**
     * Keeps the caller's list itself, so getItemCount and binding follow changes made to that
     * list.
     */
    public AssetPagerAdapter(Context context,List<Asset> assets,boolean useExoPlayer, boolean isPDF ) {
        this.context = context;
        this.assets = assets;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.swipe_full_screen_fragment, parent, false);
        return new AssetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AssetViewHolder assetHolder = (AssetViewHolder) holder;
        Asset asset = assets.get(position);

        // The same placeholder drawable shows while loading and when the load fails. The request
        // uses the application context, so Glide ties it to the app's lifecycle rather than a
        // screen's.
        RequestBuilder drawableRequestBuilder = (RequestBuilder) Glide.with(context.getApplicationContext()).load(asset.getUrl()).placeholder(R.drawable.ic_image_placeholder);
        ((RequestBuilder) drawableRequestBuilder.error(R.drawable.ic_image_placeholder)).into(assetHolder.imageView);

        // Lets the caption scroll inside its line limit once it is expanded to twenty lines.
        assetHolder.descriptionText.setMovementMethod(new ScrollingMovementMethod());
        assetHolder.readMoreText.setOnClickListener(new ReadMoreClickListener(this,assetHolder));
        if (!TextUtils.isEmpty(asset.getCaption())){
            UiHelper.linkifyText(asset.getCaption(),null,assetHolder.descriptionText,context);
            assetHolder.descriptionLayout.setVisibility(View.VISIBLE);
        }else
            assetHolder.descriptionLayout.setVisibility(View.GONE);
        // The line count is known only after layout, so the read-more decision waits for the next
        // global layout. The listener removes itself after one run.
        assetHolder.descriptionText.getViewTreeObserver().addOnGlobalLayoutListener(new ReadMoreLayoutListener(this,assetHolder));
    }

    @Override
    public int getItemCount() {
        return assets.size();
    }

    class AssetViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView descriptionText,readMoreText;
        LinearLayout descriptionLayout;

        public AssetViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            descriptionText = itemView.findViewById(R.id.tv_description);
            readMoreText = itemView.findViewById(R.id.tv_read_more);
            descriptionLayout = itemView.findViewById(R.id.layout_description);
        }
    }
}
