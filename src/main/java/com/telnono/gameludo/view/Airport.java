/*
 * A player's hangar of four plane slots, each with a blinking light above it. The slot color comes
 * from the planType XML attribute or from setColor. setPlanes decides which slots show a plane,
 * and setLight makes the lights blink for planes marked isFlicker. A click on a slot that shows a
 * plane is reported to the TossListener as onSeatTurn with the slot number 1 to 4, but only while
 * touchEnabled is true and a listener is set. setLight calls that listener's onRollStart, so
 * setTouchListener should be called before it.
 */
package com.telnono.gameludo.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telnono.gamelib.util.PrefsUtils;
import com.telnono.gameludo.R;
import com.telnono.gameludo.model.Plane;
import com.telnono.gameludo.model.TossListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 停机坪
 */
public class Airport extends FrameLayout implements View.OnClickListener {

	private View root;

	private FrameLayout lightArea;

	private PlaneSlot slot1;

	private PlaneSlot slot2;

	private PlaneSlot slot3;

	private PlaneSlot slot4;

	private ImageView light1;

	private ImageView light2;

	private ImageView light3;

	private ImageView light4;

	private TossListener touchListener;

	/**
	 * Starts at 1 and is replaced by the XML attribute in the constructor and by each setColor
	 * call.
	 */
	private int planType = 1; //1蓝，2红，3绿，4黄

	/**
	 * Keeps the running animators so hideLights can cancel them. They repeat forever and would not
	 * stop by themselves.
	 */
	private final List<ObjectAnimator> lightAnims = new ArrayList<ObjectAnimator>();
	
	private Context context;

	//为false时忽略停机位点击
	public boolean touchEnabled = true;

	public Airport(Context context) {
		this(context, null);
	}

	public Airport(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public Airport(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		initViews(context);

		// When the view is built from code with no attributes, setColor is not called here, so the
		// slots keep whatever color the layout gives them.
		if (null != attrs) {
			//将配置赋予各个slot的颜色
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Airport);
			planType = a.getInt(R.styleable.Airport_planType, planType);
			a.recycle();
			setColor(planType);
		}
	}
	
	private void initViews(Context context) {
		this.context = context;
		root = LayoutInflater.from(context).inflate(R.layout.airport_layout, this);

		lightArea = (FrameLayout) root.findViewById(R.id.light_area);

		light1 = (ImageView) root.findViewById(R.id.light_1);
		light2 = (ImageView) root.findViewById(R.id.light_2);
		light3 = (ImageView) root.findViewById(R.id.light_3);
		light4 = (ImageView) root.findViewById(R.id.light_4);
		
		slot1 = (PlaneSlot) root.findViewById(R.id.slot_1);
		slot2 = (PlaneSlot) root.findViewById(R.id.slot_2);
		slot3 = (PlaneSlot) root.findViewById(R.id.slot_3);
		slot4 = (PlaneSlot) root.findViewById(R.id.slot_4);

		slot1.setOnClickListener(this);
		slot2.setOnClickListener(this);
		slot3.setOnClickListener(this);
		slot4.setOnClickListener(this);
	}

	/**
	 * Ids 1 to 3 map to their own slot, and every other value, including 0 and negatives, falls to
	 * slot 4. getLight, disableSlot and setColor use the same fallback.
	 */
	private PlaneSlot getSlot(int id) {
		PlaneSlot slot;
		switch(id) {
			case 1:
				slot = slot1;
				break;
			case 2:
				slot = slot2;
				break;
			case 3:
				slot = slot3;
				break;
			default:
				slot = slot4;
		}
		return slot;
	}

	private ImageView getLight(int id) {
		ImageView light;
		switch(id) {
			case 1:
				light = light1;
				break;
			case 2:
				light = light2;
				break;
			case 3:
				light = light3;
				break;
			default:
				light = light4;
		}
		return light;
	}

	private void setSlotColor(int yColor) {
		slot1.setColor(yColor);
		slot2.setColor(yColor);
		slot3.setColor(yColor);
		slot4.setColor(yColor);
	}

	public View getSlotView(int id) {
		return getSlot(id);
	}

	/**
	 * Cancels and forgets the animators before hiding the lights, so a later setLight starts with
	 * an empty list.
	 */
	public void hideLights() {
		
		for (ObjectAnimator anim : lightAnims) {
			anim.cancel();
		}
		lightAnims.clear();

		light1.clearAnimation();
		light2.clearAnimation();
		light3.clearAnimation();
		light4.clearAnimation();
		
		light1.setVisibility(View.GONE);
		light2.setVisibility(View.GONE);
		light3.setVisibility(View.GONE);
		light4.setVisibility(View.GONE);
		
		lightArea.setVisibility(View.GONE);
	}

	public void disableSlots() {
		slot1.setPlaneVisible(false);
		slot2.setPlaneVisible(false);
		slot3.setPlaneVisible(false);
		slot4.setPlaneVisible(false);
	}

	public void disableSlot(int id) {
		switch(id) {
			case 1:
				slot1.setPlaneVisible(false);
				break;
			case 2:
				slot2.setPlaneVisible(false);
				break;
			case 3:
				slot3.setPlaneVisible(false);
				break;
			default:
				slot4.setPlaneVisible(false);
		}
	}

	public void enableSlots() {
		slot1.setPlaneVisible(true);
		slot2.setPlaneVisible(true);
		slot3.setPlaneVisible(true);
		slot4.setPlaneVisible(true);
	}

	@Override
	public void onClick(View v) {

		if (!touchEnabled)
			return;
		
		if (null == touchListener)
			return;

		// A click on a slot whose plane is hidden is ignored, so only slots that show a plane
		// report a seat.
		if (v.getId() == R.id.slot_1 && slot1.isPlaneVisible()) {
			touchListener.onSeatTurn(1);
		} else if (v.getId() == R.id.slot_2 && slot2.isPlaneVisible()) {
			touchListener.onSeatTurn(2);
		} else if (v.getId() == R.id.slot_3 && slot3.isPlaneVisible()) {
			touchListener.onSeatTurn(3);
		} else if (v.getId() == R.id.slot_4 && slot4.isPlaneVisible()) {
			touchListener.onSeatTurn(4);
		}
	}
	
	/* color example:
	 * 1: blue
	 * 2: red
	 * 3: green
	 * 4: yellow
	 */
	public void setColor(int color) {
		planType = color;
		// Values 1 to 3 pass through unchanged and any other value paints the slots as 4. For
		// example, setColor(7) paints color 4 but still stores 7 in planType.
		switch(color) {
			case 1:
				setSlotColor(1);
				break;
			case 2:
				setSlotColor(2);
				break;
			case 3:
				setSlotColor(3);
				break;
			default:
				setSlotColor(4);
		}
	}
	
	public void setLight(final List<Plane> plans) {
		
		// Clears the previous blinking first, so repeated calls do not stack animators on the same
		// light.
		hideLights();
		
		// The light area is shown even if no plane in the list blinks.
		lightArea.setVisibility(View.VISIBLE);
		
		boolean hasFlicker = false;
		
		for(Plane plan : plans) {
			// A plane blinks only if it is flagged and its slot is showing a plane. Call setPlanes
			// before this, or the light is skipped.
			if (plan.isFlicker && getSlot(plan.groupId).isPlaneVisible()) {

				hasFlicker = true;

				//light visible
				ImageView light = getLight(plan.groupId);
				light.setVisibility(View.VISIBLE);

				//light start glow
				ObjectAnimator anim = ObjectAnimator.ofFloat(light, "alpha", 1f, 0f, 1f);
				anim.setDuration(500);
				anim.setRepeatCount(ObjectAnimator.INFINITE);
				lightAnims.add(anim);
				anim.start();
			}
		}

		// The preference defaults to true and is set to false the first time any light blinks. As
		// a result onRollStart fires only once while the stored value stays false.
		if ((boolean) PrefsUtils.getPref(context, "key_take_off_guide", true) && hasFlicker){
			PrefsUtils.putPref(context, "key_take_off_guide", false);
			touchListener.onRollStart();
		}
	}
	
	//visible the plane
	public void setPlanes(final List<Plane> plans, boolean biEmpty) {
		// With biEmpty true, every slot is hidden first, so only the listed planes remain. With
		// false, the listed planes are added to the ones already shown.
		if (biEmpty)
			disableSlots();
		
		for(Plane plan : plans) {
			getSlot(plan.groupId).setPlaneVisible(true);
		}
	}

	//set slot touch listener
	public void setTouchListener(TossListener listener) {
		touchListener = listener;
	}
}
