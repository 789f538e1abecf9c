/*
 * Carries the display settings for one image load: placeholder and failure resource ids, scale
 * type, corner radii, circle and border styling, and a thumbnail and a final ImageRequestConfig.
 * Instances come only from DisplayOptionsBuilder.build(), which copies the builder's field values
 * at that moment. A builder can be seeded from built options through copyFrom, from another
 * builder through the copy constructor or clone, or from a GenericDraweeHierarchyBuilder, which
 * supplies only the scale type.
 */
package com.lanvalix.image.release;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;

public class DisplayOptions implements Cloneable{
	
	private final int placeholderImage;
	private final int failureImage;
	private final ScalingUtils.ScaleType scaleType;
	/**
	 * Null unless the builder set it; the same holds for finalRequest.
	 */
	private final ImageRequestConfig thumbnailRequest;
	private final ImageRequestConfig finalRequest;
	/**
	 * The cornerRadii array is passed by reference between builder and options, never copied. Changing
	 * its contents affects every holder.
	 */
	private int[] cornerRadii = null;
	/**
	 * Unlike the fields above these are not final, but only the constructor assigns them.
	 */
	private boolean circle = false;
	private int borderWidth = 0;
	private int borderColor = 0;
	
	public boolean isCircle() {
		return circle;
	}

	public int getBorderColor() {
		return borderColor;
	}

	public int getBorderWidth() {
		return borderWidth;
	}

	public ImageRequestConfig getThumbnailRequest() {
		return thumbnailRequest;
	}

	public int getFailureImage() {
		return failureImage;
	}

	public int getPlaceholderImage() {
		return placeholderImage;
	}
	
	public int[] getCornerRadii()
	{
		return cornerRadii;
	}

	public ScalingUtils.ScaleType getScaleType() {
		return scaleType;
	}
	
	public ImageRequestConfig getFinalRequest() {
		return finalRequest;
	}

	/**
	 * Private, so build() is the only way to create an instance; later setter calls on the builder
	 * do not change an instance already built.
	 */
	private DisplayOptions(DisplayOptionsBuilder builder)
	{
		this.placeholderImage = builder.placeholderImage;
		this.failureImage = builder.failureImage;
		this.scaleType = builder.scaleType;
        this.cornerRadii= builder.cornerRadii;
        this.circle = builder.circle;
        this.borderWidth = builder.borderWidth;
        this.borderColor = builder.borderColor;
        this.thumbnailRequest = builder.thumbnailRequest;
        this.finalRequest = builder.finalRequest;
	}
	
	/**
	 * Every setter returns the builder itself, so calls can be chained before build().
	 */
	public static class DisplayOptionsBuilder
	{
		private int placeholderImage = 0;
		private int failureImage = 0;
		/**
		 * By default there is no placeholder or failure image, the scale type is CENTER_CROP,
		 * the image is not a circle, and no requests are set.
		 */
		private ScalingUtils.ScaleType scaleType = ScalingUtils.ScaleType.CENTER_CROP;
        private int[] cornerRadii = null;
        private boolean circle = false;
        private int borderWidth = 0;
        private int borderColor = 0;
        private ImageRequestConfig thumbnailRequest = null;
        private ImageRequestConfig finalRequest = null;
		
		public DisplayOptionsBuilder()
		{
		}
		
		public DisplayOptions build()
		{
			return new DisplayOptions(this);
		}
		 
		/**
		 * Delegates to the copy constructor instead of Object.clone, so the builder does not need
		 * to implement Cloneable.
		 */
		@Override
		public DisplayOptionsBuilder clone() {
			return new DisplayOptionsBuilder(this);
		}
	
		/**
		 * Overwrites every builder field with the options' values, discarding anything set before;
		 * the nested class can read the outer class's private fields directly.
		 */
		public void copyFrom(DisplayOptions displayOptions)
		{
			if(null == displayOptions)
				throw new IllegalArgumentException("displayOptions is null ?");
			
			this.placeholderImage = displayOptions.placeholderImage;
			this.failureImage = displayOptions.failureImage;
			this.scaleType = displayOptions.scaleType;
	        this.cornerRadii= displayOptions.cornerRadii;
	        this.circle = displayOptions.circle;
	        this.borderWidth = displayOptions.borderWidth;
	        this.borderColor = displayOptions.borderColor;
	        this.thumbnailRequest = displayOptions.thumbnailRequest;
	        this.finalRequest = displayOptions.finalRequest;
		}
		
		public ImageRequestConfig getThumbnailRequest() {
			return thumbnailRequest;
		}

		public DisplayOptionsBuilder setThumbnailRequest(ImageRequestConfig thumbnailRequest) {
			this.thumbnailRequest = thumbnailRequest;
			return this;
		}
		
		public DisplayOptionsBuilder setFinalRequest(ImageRequestConfig finalRequest) {
			this.finalRequest = finalRequest;
			return this;
		}

		public DisplayOptionsBuilder setBorderColor(int borderColor) {
			this.borderColor = borderColor;
			return this;
		}

		public DisplayOptionsBuilder setBorderWidth(int borderWidth) {
			this.borderWidth = borderWidth;
			return this;
		}

		public DisplayOptionsBuilder setCircle(boolean circle) {
			this.circle = circle;
			return this;
		}

		public DisplayOptionsBuilder setFailureImage(int failureImage) {
			this.failureImage = failureImage;
			return this;
		}


		public DisplayOptionsBuilder setPlaceholderImage(int placeholderImage) {
			this.placeholderImage = placeholderImage;
			return this;
		}

		public DisplayOptionsBuilder setScaleType(ScalingUtils.ScaleType scaleType) {
			this.scaleType = scaleType;
			return this;
		}
		
		public DisplayOptionsBuilder setCornerRadii(int[] cornerRadii) {
			this.cornerRadii = cornerRadii;
			return this;
		}
		
		/**
		 * Only the scale type is taken, and only when it is non-null; everything else keeps the
		 * builder defaults, and a null argument throws NullPointerException.
		 */
		public DisplayOptionsBuilder(GenericDraweeHierarchyBuilder builder)
		{
			if(null != builder.getActualImageScaleType())
				this.scaleType = builder.getActualImageScaleType();
		}
		
		/**
		 * Shallow copy: cornerRadii and both requests are shared with the source builder.
		 */
		public DisplayOptionsBuilder(DisplayOptionsBuilder builder)
		{
			this.placeholderImage = builder.placeholderImage;
			this.failureImage = builder.failureImage;
			this.scaleType = builder.scaleType;
			this.cornerRadii= builder.cornerRadii;
	        this.circle = builder.circle;
	        this.borderWidth = builder.borderWidth;
	        this.borderColor = builder.borderColor;
	        this.thumbnailRequest = builder.thumbnailRequest;
	        this.finalRequest = builder.finalRequest;
		}
	}
}
