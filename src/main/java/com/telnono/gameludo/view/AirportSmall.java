/*
 * A smaller hangar that only displays: four slot images, each with a plane image that can be
 * shown, hidden or tinted. setPlanes draws every listed plane in one color picked by number. It
 * has no click handling and stores no color, so the color must be passed on each call.
 */
package com.telnono.gameludo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnono.gameludo.R;
import com.telnono.gameludo.model.Plane;

import java.util.List;

/**
 * 停机坪
 */
public class AirportSmall extends LinearLayout {

	private View root;

	private ImageView slot1;

	private ImageView slot2;

	private ImageView slot3;

	private ImageView slot4;

	private ImageView plane1;

	private ImageView plane2;

	private ImageView plane3;

	private ImageView plane4;


	public AirportSmall(Context context) {
		super(context);
		initViews(context);
	}

	public AirportSmall(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public AirportSmall(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}
	
	private void initViews(Context context) {
		root = LayoutInflater.from(context).inflate(R.layout.airport_layout_small, this);

		plane1 = (ImageView) root.findViewById(R.id.plane_1);
		plane2 = (ImageView) root.findViewById(R.id.plane_2);
		plane3 = (ImageView) root.findViewById(R.id.plane_3);
		plane4 = (ImageView) root.findViewById(R.id.plane_4);

		slot1 = (ImageView) root.findViewById(R.id.slot_1);
		slot2 = (ImageView) root.findViewById(R.id.slot_2);
		slot3 = (ImageView) root.findViewById(R.id.slot_3);
		slot4 = (ImageView) root.findViewById(R.id.slot_4);
	}

	/**
	 * Ids 1 to 3 pick their own view, and any other id falls to view 4. getSlotView follows the
	 * same rule.
	 */
	private ImageView getPlaneView(int id) {
		ImageView planeView;
		switch(id) {
			case 1:
				planeView = plane1;
				break;
			case 2:
				planeView = plane2;
				break;
			case 3:
				planeView = plane3;
				break;
			default:
				planeView = plane4;
		}
		return planeView;
	}

	private ImageView getSlotView(int id) {
		ImageView slotView;
		switch(id) {
			case 1:
				slotView = slot1;
				break;
			case 2:
				slotView = slot2;
				break;
			case 3:
				slotView = slot3;
				break;
			default:
				slotView = slot4;
		}
		return slotView;
	}

	/**
	 * Also makes the plane visible, so no separate show call is needed. Colors 1 to 3 pick blue,
	 * red and green, and every other value draws yellow.
	 */
	private void setPlaneImage(ImageView plane, int yColor) {
		switch(yColor) {
			case 1:
				plane.setVisibility(View.VISIBLE);
				plane.setImageResource(R.drawable.plane_blue);
				break;
			case 2:
				plane.setVisibility(View.VISIBLE);
				plane.setImageResource(R.drawable.plane_red);
				break;
			case 3:
				plane.setVisibility(View.VISIBLE);
				plane.setImageResource(R.drawable.plane_green);
				break;
			default:
				plane.setVisibility(View.VISIBLE);
				plane.setImageResource(R.drawable.plane_yellow);
		}
	}

	/**
	 * Returns the slot image for the id, with the same fallback to slot 4, as a plain View.
	 */
	public View getSlotItem(int id) {
		return getSlotView(id);
	}

	public void hidePlanes() {
		plane1.setVisibility(View.GONE);
		plane2.setVisibility(View.GONE);
		plane3.setVisibility(View.GONE);
		plane4.setVisibility(View.GONE);
	}

	/**
	 * Ids other than 1 to 3 hide plane 4.
	 */
	public void hidePlane(int id) {
		switch(id) {
			case 1:
				plane1.setVisibility(View.GONE);
				break;
			case 2:
				plane2.setVisibility(View.GONE);
				break;
			case 3:
				plane3.setVisibility(View.GONE);
				break;
			default:
				plane4.setVisibility(View.GONE);
		}
	}

	public void showPlanes() {
		plane1.setVisibility(View.VISIBLE);
		plane2.setVisibility(View.VISIBLE);
		plane3.setVisibility(View.VISIBLE);
		plane4.setVisibility(View.VISIBLE);
	}

	/* color example:
	 * 1: blue
	 * 2: red
	 * 3: green
	 * 4: yellow
	 */
	public void setPlanes(final List<Plane> plans, int color, boolean isEmpty) {

		// With isEmpty true, all planes are hidden first, so only the listed ones stay visible.
		// With false, the list is added to what is already shown.
		if (isEmpty)
			hidePlanes();

		for(Plane plan : plans) {
			// Every listed plane gets the same color argument, whatever its groupId.
			setPlaneImage(getPlaneView(plan.groupId), color);
		}
	}
}
