/*
 * Caches the shop, gift-list and weapon-goods responses as JSON strings through JsonPref and
 * parses them again on every read. Both goods lookups walk the cached "result.products" array,
 * stop at the first matching product, and turn its "priceBeans" into BlackStoreGoods.PriceBean
 * entries. updateGoodsEndTime edits the cached shop JSON in place, so its effect shows up on the
 * next lookup. Gift and weapon lists are rebuilt from their own caches, and the weapon list is
 * parsed by ResponseParser.
 */
package game.pref;

import com.game.model.GoodsType;
import com.game.model.goods.BlackStoreGoods;
import com.game.model.goods.GiftBean;
import com.game.model.goods.GoodsUnitType;
import com.game.model.goods.SubscriptionStatus;
import com.game.model.goods.WeaponClassificationBean;
import com.game.net.parse.ResponseParser;
import com.lanvalix.model.pref.basic.JsonPref;

import app.json.JsonNode;
import app.util.CheckUtils;
import base.common.logger.TopLogger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GoodsPref extends JsonPref {

	private static final String JSON_CACHE_BLACK_STREET_GOODS = "JSON_CACHE_BLACK_STREET_GOODS";
	private static final String JSON_CACHE_GIFT_LIST = "JSON_CACHE_GIFT_LIST";
	private static final String JSON_CACHE_WEAPON_GOODS_LIST = "JSON_CACHE_WEAPON_GOODS_LIST";

	public static void saveBlackStoreJson(String blackStoreJson) {
		saveJsonCache(JSON_CACHE_BLACK_STREET_GOODS, blackStoreJson);
	}

	/**
	 * Matches "sku" ignoring case and uses only the first match. If that product has no non-empty
	 * "priceBeans" array, the loop still breaks and null is returned, even if a later product has
	 * the same sku.
	 */
	public static BlackStoreGoods getGoodsBySku(String sku) {
    	BlackStoreGoods goods = null;
    	try {
			String blackStoreJson = getJsonCache(JSON_CACHE_BLACK_STREET_GOODS);
			if(CheckUtils.isNotEmptyString(blackStoreJson)) {
				JsonNode resultObj = new JsonNode(blackStoreJson).getJsonNode("result");
				if (CheckUtils.isNotNull(resultObj)) {
					// The server's "curTime" is copied into sysCurTime so callers can compare
					// endTime against server time rather than the device clock.
					long curTime = resultObj.getLong("curTime");

					JsonNode productsArray = resultObj.getJsonNode("products");
					if (CheckUtils.isNotNull(productsArray) && productsArray.isArray() && !productsArray.isEmpty()) {
						int size = productsArray.size();
						for (int i = 0; i < size; i++) {
							JsonNode jsonNode = productsArray.getArrayNode(i);
							if (sku.equalsIgnoreCase(jsonNode.getString("sku"))) {
								JsonNode priceBeanArray = jsonNode.getJsonNode("priceBeans");
								if (CheckUtils.isNotNull(priceBeanArray) && priceBeanArray.isArray() && !priceBeanArray.isEmpty()) {
									List<BlackStoreGoods.PriceBean> priceBeans = new ArrayList<>();
									int priceArraySize = priceBeanArray.size();
									for (int n = 0; n < priceArraySize; n++) {
										JsonNode priceJsonBean = priceBeanArray.getArrayNode(n);
										BlackStoreGoods.PriceBean priceBean = new BlackStoreGoods.PriceBean();
										priceBean.unit = GoodsUnitType.which(priceJsonBean.getString("unit"));
										priceBean.coinPrice = priceJsonBean.getInt("coinPrice");
										priceBean.duration = priceJsonBean.getInt("duration");
										priceBean.goodsType = GoodsType.valueOf(jsonNode.getInt("goodsId"));
										priceBean.code = priceJsonBean.getInt("code");
										// Prices whose unit GoodsUnitType.which does not recognise
										// are dropped. If all are dropped, the goods is still
										// returned with an empty priceBeanList.
										if (GoodsUnitType.UNKNOWN != priceBean.unit) {
											priceBeans.add(priceBean);
										}
									}
									goods = new BlackStoreGoods();
									goods.sysCurTime = curTime;
									goods.priceBeanList = priceBeans;
									goods.goodsType = GoodsType.valueOf(jsonNode.getInt("goodsId"));
									goods.subSku = sku;
									goods.name = jsonNode.getString("name");
									goods.status = jsonNode.getInt("status");
									goods.icon = jsonNode.getString("icon");
									goods.invalidIcon = jsonNode.getString("invilidIcon");
									goods.endTime = jsonNode.getLong("endTime");
									goods.subscriptionStatus = SubscriptionStatus.valueOf(jsonNode.getInt("subscription"));
								}
								break;
							}
						}
					}
				}
			}
		} catch(Throwable e) {
    		TopLogger.e(e);
		}

    	return goods;
	}

	/**
	 * Same walk as getGoodsBySku, but it matches on "goodsId" equal to goodsType.value() and takes
	 * subSku from the product's "sku". The first matching goodsId wins.
	 */
	public static BlackStoreGoods getGoodsByType(GoodsType goodsType) {
		BlackStoreGoods goods = null;
		try {
			String blackStoreJson = getJsonCache(JSON_CACHE_BLACK_STREET_GOODS);
			if(CheckUtils.isNotNull(blackStoreJson)) {
				JsonNode resultObj = new JsonNode(blackStoreJson).getJsonNode("result");
				if (CheckUtils.isNotNull(resultObj)) {
					long curTime = resultObj.getLong("curTime");

					JsonNode productsArray = resultObj.getJsonNode("products");
					if (CheckUtils.isNotNull(productsArray) && productsArray.isArray() && !productsArray.isEmpty()) {
						int size = productsArray.size();
						for (int i = 0; i < size; i++) {
							JsonNode jsonNode = productsArray.getArrayNode(i);
							if (goodsType.value() == jsonNode.getInt("goodsId")) {
								JsonNode priceBeanArray = jsonNode.getJsonNode("priceBeans");
								if (CheckUtils.isNotNull(priceBeanArray) && priceBeanArray.isArray() && !priceBeanArray.isEmpty()) {
									List<BlackStoreGoods.PriceBean> priceBeans = new ArrayList<>();
									int priceArraySize = priceBeanArray.size();
									for (int n = 0; n < priceArraySize; n++) {
										JsonNode priceJsonBean = priceBeanArray.getArrayNode(n);
										BlackStoreGoods.PriceBean priceBean = new BlackStoreGoods.PriceBean();
										priceBean.unit = GoodsUnitType.which(priceJsonBean.getString("unit"));
										priceBean.coinPrice = priceJsonBean.getInt("coinPrice");
										priceBean.duration = priceJsonBean.getInt("duration");
										priceBean.goodsType = goodsType;
										priceBean.code = priceJsonBean.getInt("code");
										if (GoodsUnitType.UNKNOWN != priceBean.unit) {
											priceBeans.add(priceBean);
										}
									}
									goods = new BlackStoreGoods();
									goods.sysCurTime = curTime;
									goods.priceBeanList = priceBeans;
									goods.goodsType = goodsType;
									goods.subSku = jsonNode.getString("sku");
									goods.name = jsonNode.getString("name");
									goods.status = jsonNode.getInt("status");
									goods.icon = jsonNode.getString("icon");
									goods.invalidIcon = jsonNode.getString("invilidIcon");
									goods.endTime = jsonNode.getLong("endTime");
									goods.subscriptionStatus = SubscriptionStatus.valueOf(jsonNode.getInt("subscription"));
								}
								break;
							}
						}
					}
				}
			}
		} catch(Throwable e) {
			TopLogger.e(e);
		}

		return goods;
	}

	/**
	 * Sets "endTime" of each TimeBack product to the cached "curTime" and writes the whole shop
	 * JSON back. The cache is rewritten after each matching product. A later
	 * getGoodsByType(TimeBack) then returns an endTime equal to sysCurTime.
	 */
	public static void updateGoodsEndTime() {
		try {
			String blackStoreJson = getJsonCache(JSON_CACHE_BLACK_STREET_GOODS);
			if(CheckUtils.isNotNull(blackStoreJson)) {
				// Uses org.json here instead of JsonNode because the objects must be changed and
				// written back out as a string.
				JSONObject blackStoreObj = new JSONObject(blackStoreJson);
				JSONObject resultObj = blackStoreObj.getJSONObject("result");
				if (CheckUtils.isNotNull(resultObj)) {
					long curTime = resultObj.getLong("curTime");

					JSONArray goodsArray = resultObj.getJSONArray("products");
					if (CheckUtils.isNotNull(goodsArray)) {
						if (goodsArray.length() > 0) {
							for (int i = 0; i < goodsArray.length(); i++) {
								JSONObject objectOfGoods = goodsArray.getJSONObject(i);
								if (GoodsType.TimeBack.value() == objectOfGoods.getInt("goodsId")) {
									objectOfGoods.put("endTime", curTime);
									goodsArray.put(i, objectOfGoods);
									resultObj.put("products", goodsArray);
									blackStoreObj.put("result", resultObj);
									saveBlackStoreJson(blackStoreObj.toString());
								}
							}
						}
					}
				}
			}
		} catch (Throwable e) {
			TopLogger.e(e);
		}
	}

	public static String getBlackStoreJson() {
		return getJsonCache(JSON_CACHE_BLACK_STREET_GOODS);
	}

	public static void saveGiftListJson(String giftListJson) {
		saveJsonCache(JSON_CACHE_GIFT_LIST, giftListJson);
	}

	/**
	 * Returns null when nothing is cached, when "result.gifts" is missing or not an array, or when
	 * parsing throws. An empty "gifts" array gives an empty list instead. The "zip" key fills
	 * effect.
	 */
	public static List<GiftBean> getGiftList() {

		try {
			String giftListJson = getJsonCache(JSON_CACHE_GIFT_LIST);
			if (CheckUtils.isNotEmptyString(giftListJson)) {
				JsonNode result = new JsonNode(giftListJson);
				List<GiftBean> realList = new ArrayList<>();

				if (CheckUtils.isNotNull(result)) {
					JsonNode resultContent = result.getNode("result");
					if (CheckUtils.isNotNull(resultContent)) {
						JsonNode giftObject = resultContent.getNode("gifts");
						if (CheckUtils.isNotNull(giftObject) && giftObject.isArray()) {
							int size = giftObject.size();
							for (int i = 0; i < size; i++) {
								JsonNode child = giftObject.getArrayNode(i);
								GiftBean bean = new GiftBean();
								bean.count = child.getInt("count");
								bean.giftId = child.getInt("giftId");
								bean.icon = child.getString("icon");
								bean.effect = child.getString("zip");
								bean.png = child.getString("png");
								bean.shortMp3 = child.getString("shortMp3");
								bean.isSupportConti = child.getBoolean("continuousGift");
								bean.webp1 = child.getString("webp1");
								bean.webp2 = child.getString("webp2");
								bean.webp3 = child.getString("webp3");
								bean.mp3 = child.getString("mp3");
								bean.coins = child.getInt("coins");
								bean.level = child.getInt("level");
								bean.isShowGiftFlag = child.getBoolean("showGiftFlag");

								realList.add(bean);
							}
							return realList;
						}
					}
				}
			}
		} catch (Throwable e) {
			TopLogger.e(e);
		}
		return null;
	}

	/**
	 * Returns "" when nothing is cached. There is no try/catch here, so any exception thrown while
	 * parsing reaches the caller.
	 */
	public static String getGiftEventLink() {
		String giftListJson = getJsonCache(JSON_CACHE_GIFT_LIST);
		if (CheckUtils.isNotEmptyString(giftListJson)) {
			JsonNode result = new JsonNode(giftListJson);
			if (CheckUtils.isNotNull(result)){
				JsonNode resultContent = result.getNode("result");
				return resultContent.getString("giftEventLink");
			}
		}
		return "";
	}

	public static void saveWeaponGoodsJson(String weaponGoodsJson) {
		saveJsonCache(JSON_CACHE_WEAPON_GOODS_LIST, weaponGoodsJson);
	}

	/**
	 * Always returns a list: empty when nothing is cached or parsing throws, otherwise the value
	 * from ResponseParser.parseWeaponClassifications.
	 */
	public static List<WeaponClassificationBean> getWeaponClassifications() {
		String weaponGoodsJson = getJsonCache(JSON_CACHE_WEAPON_GOODS_LIST);
		List<WeaponClassificationBean> classifications = new ArrayList<>();
		if (CheckUtils.isNotEmptyString(weaponGoodsJson)) {
			try {
				JsonNode nodeJson = new JsonNode(weaponGoodsJson);
				classifications = ResponseParser.parseWeaponClassifications(nodeJson);
			}catch (Throwable e){
				TopLogger.e(e);
			}
		}
		return classifications;
	}
}
