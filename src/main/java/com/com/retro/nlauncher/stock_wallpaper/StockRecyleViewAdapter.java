/*
 * Shows a list of PixalData as fixed-size grid cells whose image is loaded from each entry's
 * download URL. Each holder wraps a rounded CardView, built in code, inside the inflated item
 * layout; the card holds a container with a plain background view and the image view. All of these
 * are sized from StockActivity's static height_item_grid and witdhScreen. Binding loads the image
 * with Glide and sets a click listener that reports the position and URL to the activity.
 * getItemViewType maps link_user markers to type codes, but every holder is built the same way.
 */
package com.com.retro.nlauncher.stock_wallpaper;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.com.retro.nlauncher.R;

import java.util.List;
import java.util.Random;

public class StockRecyleViewAdapter extends RecyclerView.Adapter<StockRecyleViewAdapter.MyViewHolder> {

	private List<PixalData> listData;

	private StockActivity activity;
	private static final int MENU_ITEM_VIEW_TYPE = 0;
	private static final int _NATIVE_AD_VIEW_TYPE =1;
	private static final int COLOR =2;
	private static final int MY_AD = 4;

	public class MyViewHolder extends RecyclerView.ViewHolder {
		 ImageView  image;
		public FrameLayout layoutRot;
		 ProgressBar loading;
		CardView cardView;
		FrameLayout layoutCotain;
		ImageView  bg, image_new_hot;

		public MyViewHolder(View view,int type) {
			super(view);
			layoutRot = view.findViewById(R.id.layout_item);
			// Cells keep a 10:12 ratio: a height_item_grid of 1000 gives a 330 by 396 root and,
			// below, a 320 by 384 card, leaving a small border around the card.
			layoutRot.getLayoutParams().width = (int) (0.33*StockActivity.height_item_grid);
			layoutRot.getLayoutParams().height = (int) (0.33*StockActivity.height_item_grid * 12.0 / 10.0);

				cardView = new CardView(activity);
				layoutRot.addView(cardView);
				// The corner radius follows the screen width, so a width of 1080 gives 21.
				cardView.setRadius((int)(0.02*StockActivity.witdhScreen));
				cardView.setCardBackgroundColor(Color.TRANSPARENT);
				cardView.setCardElevation(0);
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
						(int) (0.32 * StockActivity.height_item_grid), (int) (0.32 * StockActivity.height_item_grid * 12.0 / 10.0));
				params.gravity = Gravity.CENTER;
				cardView.setLayoutParams(params);
				cardView.removeAllViews(); 
				layoutCotain = new FrameLayout(activity);
				layoutCotain.setLayoutParams(new FrameLayout.LayoutParams((int) (0.32 * StockActivity.height_item_grid),
						(int) (0.32 * StockActivity.height_item_grid * 12.0 / 10.0), Gravity.CENTER));
				cardView.addView(layoutCotain);
				Random rand = new Random();
				rand.nextInt(6);
				bg = new ImageView(activity);
				bg.setLayoutParams(new FrameLayout.LayoutParams((int) (0.32* StockActivity.height_item_grid),
						(int) (0.32* StockActivity.height_item_grid*12.0/10.0),Gravity.TOP|Gravity.CENTER));
				layoutCotain.addView(bg);
				bg.setBackgroundColor(Color.parseColor("#f1f2f4"));
				loading = new ProgressBar(activity, null,
						android.R.attr.progressBarStyleSmall);

				FrameLayout.LayoutParams layout_loading = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.WRAP_CONTENT,
						FrameLayout.LayoutParams.WRAP_CONTENT);
				layout_loading.gravity = Gravity.CENTER;
				loading.setLayoutParams(layout_loading);
			
				 image = new ImageView(activity);

					// The image is sized from the screen width rather than the grid height, so a
					// width of 1080 gives 345 by 414; it is anchored top-center in the container.
					image.setLayoutParams(new FrameLayout.LayoutParams( (int)(0.32
							*StockActivity.witdhScreen), (int) (0.32 *StockActivity.witdhScreen*12.0/10.0),
							Gravity.TOP|Gravity.CENTER));
					layoutCotain.addView(image);
		}
	}

	public StockRecyleViewAdapter(StockActivity activity, List<PixalData> listData) {
		this.listData = listData;
		this.activity = activity; 
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { 
		View itemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_frame1, parent, false);

		return new MyViewHolder(itemView,viewType);
	}  

	@Override
	public void onBindViewHolder(final MyViewHolder holder, final int position_tg) {   
		if(position_tg <0 && position_tg >(listData.size()-1)){
			holder.image.setImageBitmap(null);
			Glide.with(activity).clear(holder.image);
			holder.image.setImageDrawable(null);  
			return;
		}
		
		if (position_tg % 2 == 0) {
			 FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					((int) (0.32* StockActivity.height_item_grid)), (int) (0.32* StockActivity.height_item_grid  *12.0/10.0));
			params.gravity = Gravity.CENTER; 
			params.gravity = Gravity.LEFT|Gravity.CENTER_VERTICAL;
			params.leftMargin = (int)(0.001*StockActivity.height_item_grid);
		} else {
			 FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					(int) (0.32* StockActivity.height_item_grid), (int) (0.32* StockActivity.height_item_grid  *12.0/10.0));
			params.gravity = Gravity.RIGHT| Gravity.CENTER;
			params.rightMargin = (int)(0.001*StockActivity.height_item_grid); 
		} 

		// A new listener is set on each bind, so a recycled holder reports the position it was
		// last bound to.
		holder.cardView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				activity.onClicItem(position_tg,listData.get(position_tg).url_download);
			}
		});
		
		RequestOptions myOptions = new RequestOptions();
		myOptions.fitCenter();
		
		final String url = listData.get(position_tg).url_download;
		
		RequestOptions myOptions2;
		// The 400 by 480 decode size matches the cell's 10:12 ratio, and centerCrop scales the
		// image to fill that size and crops the overflow.
		myOptions2 = new RequestOptions();
		myOptions2.skipMemoryCache(false);
		myOptions2.centerCrop();
		myOptions2.override(400, 480);

		// Glide ties the request to the activity's lifecycle, and loading into the same view
		// replaces any earlier request made for a recycled holder.
		Glide.with(activity)
		.load(url)
		.apply(myOptions2)
			
			.into(holder.image);
	}

	@Override
	public int getItemCount() {
		return listData.size();
	}
	   @Override
	    public int getItemViewType(int position) {
	        listData.get(position);
	        // Entries whose link_user is "ad", "color" or "my_ad" get types 1, 2 and 4; any other
	        // value gets type 0.
	        if(listData.get(position).link_user.equals("ad")){
	        	 return _NATIVE_AD_VIEW_TYPE;
	        }
	        else if(listData.get(position).link_user.equals("color")){
	        	return COLOR;
	        }
	        else if(listData.get(position).link_user.equals("my_ad")){
	        	return MY_AD;
	        }
	        else
	        	return MENU_ITEM_VIEW_TYPE;
	            
	    }
	 
}
