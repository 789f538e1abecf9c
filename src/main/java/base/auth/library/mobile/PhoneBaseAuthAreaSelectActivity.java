/*
 * Country-code picker for phone auth. initFromIntent reads the current country tag, binds a
 * RecyclerView adapter and builds one flat list of title rows and area rows. A recommended section
 * comes first, followed by groups keyed by each entry's fourth field, in the order of the
 * phone_country_title array. Clicking an area row returns that Area to the caller under the "tag"
 * extra with RESULT_OK and closes the screen; title rows ignore clicks.
 */
package base.auth.library.mobile;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.auth.model.Area;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.basement.R;

public abstract class PhoneBaseAuthAreaSelectActivity extends PhoneBaseAuthActivity {

    private RecyclerView recyclerView;
    private AreaCodeAdapter adapter;
    private String areaTag;
    private List<Area> areaList;

    public abstract int getItemLayoutId();

    private void onAreaItemClick(final View view) {
        // The Area is read from the view tag under R.id.info_tag; a view without one is ignored.
        Area area = (Area) view.getTag(R.id.info_tag);
        if (CheckUtils.isNotNull(area)) {
            if (!area.isTitle) {
                Intent data = new Intent();
                data.putExtra("tag", area);
                setResult(Activity.RESULT_OK, data);
                PhoneBaseAuthAreaSelectActivity.this.finish();
            }
        }
    }

    /**
     * Null or empty values are returned unchanged; all others lose leading and trailing
     * whitespace.
     */
    private String trimIfNotEmpty(String val) {
        if (CheckUtils.isNotEmptyString(val)) {
            val = val.trim();
        }
        return val;
    }

    @Override
    protected void initFromIntent() {
        areaTag = getIntent().getStringExtra("PHONE_AUTH_TAG");
        // A missing or empty tag falls back to "SA" before it is passed to the adapter.
        if (CheckUtils.isStringEmpty(areaTag)) {
            areaTag = "SA";
        }
        recyclerView = findViewById(R.id.id_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AreaCodeAdapter(this, getItemLayoutId(), areaTag, new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
               onAreaItemClick(v);
            }
        });
        recyclerView.setAdapter(adapter);

        areaList = new ArrayList<>();
        String[] codesRecommend = ResourceUtils.getStringArray2(R.array.phone_country_codes_default);
        String[] codes = ResourceUtils.getStringArray2(R.array.phone_country_codes);

        Area recAreaTitle = new Area();
        recAreaTitle.isTitle = true;
        recAreaTitle.firstChar = ResourceUtils.getString2(R.string.string_mobile_area_default_desc);
        areaList.add(recAreaTitle);

        for (String str : codesRecommend) {
            // Each resource entry holds four colon-separated fields: code, country code, country
            // name and group key. Entries with any other field count are skipped.
            String[] tags = str.split(":");
            if (tags.length == 4) {
                Area area = new Area();
                area.isTitle = false;
                area.code = tags[0];
                area.countryCode = tags[1];
                area.country = tags[2];
                area.firstChar = trimIfNotEmpty(tags[3]);
                areaList.add(area);
            }
        }

        // Groups the full list by group key, keeping each group in resource order.
        HashMap<String, List<Area>> areaHash = new HashMap<>();
        for (String str : codes) {
            String[] tags = str.split(":");
            if (tags.length == 4) {
                Area area = new Area();
                area.isTitle = false;
                area.code = tags[0];
                area.countryCode = tags[1];
                area.country = tags[2];
                area.firstChar = trimIfNotEmpty(tags[3]);

                List<Area> codeList = areaHash.get(area.firstChar);
                // get returns null for a new key, so a fresh list is created and then stored by
                // the put below.
                if (CheckUtils.isCollectionEmpty(codeList)) {
                    codeList = new ArrayList<>();
                }
                codeList.add(area);
                areaHash.put(area.firstChar, codeList);
            }
        }

        String[] titles = ResourceUtils.getStringArray2(R.array.phone_country_title);

        // Only keys listed in phone_country_title appear, each as a title row followed by its
        // areas. A title with no areas adds no row, and groups whose key is not a listed title are
        // left out.
        for (String title : titles) {
            List<Area> areaListTmp = areaHash.get(title);
            if (CheckUtils.isNotEmptyCollection(areaListTmp)) {
                Area areaTitle = new Area();
                areaTitle.isTitle = true;
                areaTitle.firstChar = title;
                areaList.add(areaTitle);
                areaList.addAll(areaListTmp);
            }
        }
        adapter.updateDatas(areaList);
    }


}
