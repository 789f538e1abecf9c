/*
 * Turns server JSON responses, wrapped in JsonNode, into the game's model objects: contacts, user
 * and name lists, rewards, pay products, shield and weapon catalogues, and top-show lottery,
 * product and card lists. Every method is static and catches any Throwable, logs it and returns
 * what it built before the failure, so a bad element usually shortens a list instead of throwing
 * to the caller. The three name readers share parseStrings. parseProductsResponse is the one
 * method that also writes state, updating GooglePayPref from the product list it parses. Some
 * methods take a bare array and others an object whose "result" node holds the payload.
 */
package com.game.net.parse;

import base.common.logger.TopLogger;
import base.sys.utils.BaseLanguageUtils;

import com.game.friends.android.R;
import com.game.model.goods.GuardOrShield;
import com.game.model.goods.ShieldInfoBean;
import com.game.model.goods.WeaponBean;
import com.game.model.goods.WeaponClassificationBean;
import com.game.model.goods.WeaponType;
import com.game.model.topshow.TopShowCardResult;
import com.game.model.topshow.TopShowCardResultType;
import com.game.model.topshow.TopShowInfo;
import com.game.model.topshow.TopShowLevelEnum;
import com.game.model.topshow.TopShowSynthesis;
import com.game.model.user.GameContactInfo;
import com.game.util.log.GameLog;
import com.lanvalix.model.vo.info.GameReward;
import com.lanvalix.model.vo.info.RewardDetailBean;
import com.lanvalix.model.vo.pay.ProductPayModel;
import com.lanvalix.model.vo.pay.PurchaseType;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;

import app.json.JsonNode;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import game.pref.GooglePayPref;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseParser {

	// 获取联系人列表返回
	public static List<GameContactInfo> parseContacts(JsonNode rootNode) {
		// Reads a bare JSON array of contacts. A null or non-array root yields an empty list, and
		// an element that throws ends the loop while keeping the contacts already added.
		List<GameContactInfo> gameContactInfoList = new ArrayList<>();
		try {
			if (CheckUtils.isNotNull(rootNode) && rootNode.isArray()) {
				int length = rootNode.size();
				for (int i = 0; i < length; i++) {
					JsonNode userinfo = rootNode.getNodeAt(i);
					GameContactInfo info = new GameContactInfo();
					info.uid = userinfo.getLong("uid");
					info.nick = userinfo.getString("name");
					info.avatar = userinfo.getString("avatar");
					info.phone = userinfo.getString("phone");
					// 好友状态
					int relation = userinfo.getInt("relation");
					info.relation = relation;

					// 是否超限邀请好友
					int count = userinfo.getInt("count");
					// A contact is invite-limited once count reaches 3, so counts 0 to 2 leave
					// isLimitInvite false and 3 or more set it true.
					info.isLimitInvite = count >= 3;
					gameContactInfoList.add(info);
				}
			}
		} catch (Throwable e) {
			GameLog.logThrowable(e);
		}
		return gameContactInfoList;
	}

	/**
	 * Collects the non-empty strings of a JSON array in their original order, dropping empty
	 * entries; a null or non-array node gives an empty list.
	 */
	private static List<String> parseStrings(JsonNode node) {
		List<String> list = new ArrayList<>();
		try {
			if (CheckUtils.isNotNull(node) && node.isArray()) {
				int len = node.size();
				for (int i = 0; i < len; i++) {
					String name = node.getStringAt(i);
					if (CheckUtils.isNotEmptyString(name))
						list.add(name);
				}
			}
		} catch (Throwable e) {
			GameLog.logThrowable(e);
		}
		return list;
	}

	/**
	 * Builds one randomized name list from the "male" and "female" arrays by shuffling each, so
	 * the order differs between calls, and then taking names from them alternately, two at a time.
	 */
	public static List<String> interleaveNames(JsonNode jsonNode) {
		List<String> list = new ArrayList<>();
		try {
			if (CheckUtils.isNotNull(jsonNode) && jsonNode.isObject()) {
				List<String> maleList = parseStrings(jsonNode.optNode("male"));
				List<String> femaleList = parseStrings(jsonNode.optNode("female"));

				Collections.shuffle(maleList);
				Collections.shuffle(femaleList);

				int malelen = maleList.size();
				int femalelen = femaleList.size();
				int maxLen = Math.max(malelen, femalelen);
				int i = 0;
				// Each pass normally takes the male names at i and i+1, then the female names at i
				// and i+1, and steps i by 2. Once one list runs out, the rest of the other is
				// added one name at a time. With male a,b,c and female x,y, i=0 adds a,b,x,y; at
				// i=2 the female list is used up, so c is added, giving a,b,x,y,c.
				while (i < maxLen) {
					if (i >= malelen) {
						list.add(femaleList.get(i));
						i++;
						continue;
					}

					if (i >= femalelen) {
						list.add(maleList.get(i));
						i++;
						continue;
					}

					list.add(maleList.get(i));
					if (i + 1 < malelen) {
						list.add(maleList.get(i + 1));
					}
					list.add(femaleList.get(i));
					if (i + 1 < femalelen) {
						list.add(femaleList.get(i + 1));
					}
					i += 2;
				}
			}
		} catch (Throwable e) {
			GameLog.logThrowable(e);
		}
		return list;
	}

	/**
	 * Returns only the "female" array as filtered by parseStrings, in the server's order without
	 * shuffling; a null or non-object node gives an empty list.
	 */
	public static List<String> parseFemaleNames(JsonNode jsonNode) {
		List<String> list = new ArrayList<>();
		try {
			if (CheckUtils.isNotNull(jsonNode) && jsonNode.isObject())
				list = parseStrings(jsonNode.optNode("female"));
		} catch (Throwable e) {
			GameLog.logThrowable(e);
		}
		return list;
	}

	/**
	 * Same as parseFemaleNames but for the "male" array.
	 */
	public static List<String> parseMaleNames(JsonNode jsonNode) {
		List<String> list = new ArrayList<>();
		try {
			if (CheckUtils.isNotNull(jsonNode) && jsonNode.isObject())
				list = parseStrings(jsonNode.optNode("male"));
		} catch (Throwable e) {
			GameLog.logThrowable(e);
		}
		return list;
	}

	/**
	 * Reads a bare array of user objects, mapping gendar through Gendar.valueOf and folding "des"
	 * and "topshow" into the user's extend JSON string. An element that throws ends the loop but
	 * keeps the users parsed before it.
	 */
	public static List<UserInfo> parseUsers(JsonNode jsonNode) {
		List<UserInfo> usersList = new ArrayList<UserInfo>();
		try {
			if (CheckUtils.isNotNull(jsonNode) && jsonNode.isArray()) {

				for (int i = 0; i < jsonNode.size(); i++) {

					JsonNode jsonNode2 = jsonNode.getNodeAt(i);

					UserInfo userInfo = new UserInfo();

					userInfo.setGendar(Gendar.valueOf(jsonNode2
							.getInt("gendar")));

					userInfo.setBirthday(
							jsonNode2.getLong("birthday"));

					userInfo.setUid(jsonNode2.getLong("uid"));

					userInfo.setCountry(jsonNode2.getString("country"));

					userInfo.setCreateTime(
							jsonNode2.getLong("createTime"));

					userInfo.setDisplayName(jsonNode2.getString("name"));

					userInfo.setAvatar(jsonNode2.getString("avatar"));

					userInfo.setUserId(jsonNode2.getLong("userId"));

					userInfo.setStatus(jsonNode2.getInt("status"));

					String extend = jsonNode2.getString("des");
					if (!CheckUtils.isStringEmpty(extend) && !"null".equals(extend)) {
						// When the user already has an extend string, only isOfficial and
						// rechargeLevel from des are merged into it; otherwise the whole des text
						// becomes the extend.
						if (CheckUtils.isNotEmptyString(userInfo.getExtend())) {
							JsonNode extendNode = new JsonNode(extend);
							JSONObject jsonObject = new JSONObject(userInfo.getExtend());
							jsonObject.put("isOfficial", extendNode.getString("isOfficial"));
							jsonObject.put("rechargeLevel", extendNode.getString("rechargeLevel"));
							extend = jsonObject.toString();
							userInfo.setExtend(extend);
						} else
							userInfo.setExtend(extend);
					}
					String topshow = jsonNode2.getString("topshow");
					if (CheckUtils.isNotEmptyString(topshow)) {
						// The topshow fid is stored on the user in both branches. With an extend
						// present, the topshow text is parsed and nested as a JSON object;
						// otherwise a new object holding the topshow text under "topshow" becomes
						// the extend.
						if (CheckUtils.isNotEmptyString(userInfo.getExtend())) {
							JsonNode node = jsonNode2.getNode("topshow");
							userInfo.setTopShowFid(node.getString("fid"));
							// A JSONException here is only printed and leaves the extend
							// unchanged, and the user is still added to the list.
							try {
								JSONObject jsonObject = new JSONObject(userInfo.getExtend());

								jsonObject.put("topshow", new JSONObject(topshow));
								userInfo.setExtend(jsonObject.toString());
							} catch (JSONException e) {
								e.printStackTrace();
							}
						} else {
							JsonNode node = jsonNode2.getNode("topshow");
							userInfo.setTopShowFid(node.getString("fid"));
							JSONObject jsonObject = new JSONObject();
							jsonObject.put("topshow", topshow);
							userInfo.setExtend(jsonObject.toString());
						}
					}

					usersList.add(userInfo);

				}
			}

		} catch (Throwable e) {
			GameLog.logThrowable(e);
		}
		return usersList;
	}

	/**
	 * Builds a reward from "toUid", "bid", the "reward" item array, the image links and localized
	 * text. It returns the reward only if GameReward.check() accepts it; a failure partway leaves
	 * a partly filled reward that still goes through that check.
	 */
	public static GameReward parseGameReward(JsonNode jsonNode) {
		GameReward gameReward = null;
		try {
			gameReward = new GameReward();
			gameReward.uid = jsonNode.getLong("toUid");
			gameReward.bid = jsonNode.getLong("bid");

			List<RewardDetailBean> rewardDetailList = new ArrayList<>();
			JSONArray jsonArray = jsonNode.getJsonArray("reward");
			// When getJsonArray gives null, the detail list stays empty rather than null.
			if (CheckUtils.isNotNull(jsonArray)) {
				for (int i = 0; i < jsonArray.length(); i++) {
					RewardDetailBean rewardDetailBean = new RewardDetailBean();
					JSONObject jsonObject = jsonArray.getJSONObject(i);
					rewardDetailBean.goodsId = jsonObject.getInt("goodsId");
					rewardDetailBean.quantity = jsonObject.getInt("quantity");
					rewardDetailBean.goodsImage = jsonObject.getString("goodsImage");
					rewardDetailList.add(rewardDetailBean);
				}
			}
			gameReward.rewardDetailBeanList = rewardDetailList;
			gameReward.link =jsonNode.getString("link");
			gameReward.bgImage =jsonNode.getString("bgImage");
            gameReward.boxOpenImage =jsonNode.getString("boxOpenImage");
            gameReward.boxCloseImage = jsonNode.getString("boxCloseImage");

			JsonNode textNode = jsonNode.getNode("text");
			String language = BaseLanguageUtils.getCurrentLanguageCode();
			if (CheckUtils.isNotNull(textNode)) {
				// The text object is keyed by language code: the current language is tried first,
				// then "en", then "ar". So with no entry for the current language, the English
				// text is used when present.
				gameReward.text = textNode.getString(language);
				if(CheckUtils.isStringEmpty(gameReward.text)){
                    gameReward.text = textNode.getString("en");
				}
				if(CheckUtils.isStringEmpty(gameReward.text)){
                    gameReward.text = textNode.getString("ar");
				}
			}
			// btnText keeps the whole btnText node in its toString() form rather than a value
			// picked by language.
			gameReward.btnText = jsonNode.getNode("btnText").toString();

		} catch (Throwable e) {
			TopLogger.logThrowable(e);
		}
		if (CheckUtils.isNotNull(gameReward) && gameReward.check())
			return gameReward;
		else
			return null;
	}

	/**
	 * Reads products from the "result" array, each with a nested "pricesBean". showPrice takes the
	 * "priceMicros" string, and every model is marked PurchaseType.UNMANAGERED. A product that
	 * throws ends the loop, keeping the products before it.
	 */
	public static List<ProductPayModel> parseProducts(JsonNode jsonNode) {
		List<ProductPayModel> productsList = new ArrayList<ProductPayModel>();

		try {

			JsonNode result = jsonNode.getNode("result");

			if (CheckUtils.isNotNull(result)
					&& result.isArray()) {

				final int resultSize = result.size();
				for (int i = 0; i < resultSize; i++) {
					JsonNode productNode = result.getNodeAt(i);

					ProductPayModel model = new ProductPayModel();

					model.coin = productNode.getLong("coin");
					model.addTional = productNode.getLong("addtional");
					model.icon = productNode.getString("icon");
					model.productId = productNode.getString("productId");
					model.rate = productNode.getString("rate");

					JsonNode PricesBeanjson = productNode
							.getNode("pricesBean");

					model.currency = PricesBeanjson
							.getString("currency");
					model.showPrice = PricesBeanjson
							.getString("priceMicros");
					model.originalPrice = PricesBeanjson
							.getString("original");

					model.purchaseType = PurchaseType.UNMANAGERED;

					productsList.add(model);
				}
			}

		} catch (Throwable e) {
			TopLogger.logThrowable(e);
		}
		return productsList;
	}
	
	/**
	 * Fills the same product fields as parseProducts except rate and originalPrice, keyed by
	 * productId; when two entries share an id, the later one replaces the earlier in the map.
	 */
	public static HashMap<String, ProductPayModel> parseProductMap(JsonNode jsonNode) {
		HashMap<String, ProductPayModel> hashMap = new HashMap<String, ProductPayModel>();

		try {

			JsonNode result = jsonNode.getNode("result");

			if (CheckUtils.isNotNull(result)
					&& result.isArray()) {

				final int resultSize = result.size();
				for (int i = 0; i < resultSize; i++) {
					JsonNode productNode = result.getNodeAt(i);

					ProductPayModel model = new ProductPayModel();

					model.coin = productNode.getLong("coin");
					model.addTional = productNode.getLong("addtional");
					model.icon = productNode.getString("icon");
					model.productId = productNode.getString("productId");

					JsonNode PricesBeanjson = productNode
							.getNode("pricesBean");

					model.currency = PricesBeanjson
							.getString("currency");
					model.showPrice = PricesBeanjson
							.getString("priceMicros");

					model.purchaseType = PurchaseType.UNMANAGERED;
					hashMap.put(model.productId, model);
				}
			}

		} catch (Throwable e) {
			TopLogger.logThrowable(e);
		}
		return hashMap;
	}

	/**
	 * Reads products from result.products, one level deeper than parseProducts, and as a side
	 * effect updates GooglePayPref from what it found.
	 */
	public static List<ProductPayModel> parseProductsResponse(JsonNode jsonNode) {
		List<ProductPayModel> productsList = new ArrayList<ProductPayModel>();

		try {

			JsonNode result = jsonNode.getNode("result");
			if(CheckUtils.isNotNull(result)) {
				JsonNode products = result.getNode("products");
				// haveProductList becomes true only for a non-empty products array; a missing,
				// non-array or empty one leaves it false.
				boolean haveProductList = false;
				if (CheckUtils.isNotNull(products) && products.isArray()) {
					int productSize = products.size();
					if (productSize > 0)
						haveProductList = true;

					for (int i = 0; i < productSize; i++) {
						JsonNode productNode = products.getNodeAt(i);

						ProductPayModel model = new ProductPayModel();

						model.coin = productNode.getLong("coin");
						model.addTional = productNode.getLong("addtional");
						model.icon = productNode.getString("icon");
						model.productId = productNode.getString("productId");
						model.rate = productNode.getString("rate");
						
						JsonNode PricesBeanjson = productNode
								.getNode("pricesBean");

						model.currency = PricesBeanjson
								.getString("currency");
						model.showPrice = PricesBeanjson
								.getString("priceMicros");
						model.originalPrice = PricesBeanjson
								.getString("original");

						model.purchaseType = PurchaseType.UNMANAGERED;
						productsList.add(model);
					}
				}

				// These preference writes run only after the whole loop finishes, so an element
				// that throws skips them and leaves the stored values as they were; with no
				// "result" node nothing is written. setPayForce(true) follows a non-empty list and
				// setPayShowed(false) an empty one, and the copywriting title is stored in both
				// cases.
				GooglePayPref.setPayCanShow(haveProductList);

				if(haveProductList) {
					GooglePayPref.setPayForce(true);
				}else{
					GooglePayPref.setPayShowed(false);
				}
				GooglePayPref.setPayTitle(result.getString("copywriting"));
			}
		} catch (Throwable e) {
			TopLogger.logThrowable(e);
		}
		return productsList;
	}

	/**
	 * 盾牌信息
	 */
	public static ShieldInfoBean parseShieldInfo(JsonNode jsonObj) {
		// Returns null when the input or its "result" node is null, or when ShieldInfoBean.check()
		// rejects the filled bean; guardOrShield and category are mapped through their enums'
		// valueOf(int).
		ShieldInfoBean shieldInfoBean = null;
		try {
			if (!CheckUtils.isNotNull(jsonObj))
				return null;

			JsonNode result = jsonObj.getNode("result");

			if (!CheckUtils.isNotNull(result))
				return null;

			shieldInfoBean = new ShieldInfoBean();

			shieldInfoBean.shieldPicUrl = result.getString("pic");
			shieldInfoBean.maxBloodStrip = result.getLong("hp");
			shieldInfoBean.remainingBloodStrip = result
					.getLong("remainderHp");
			shieldInfoBean.guardOrShield = GuardOrShield.valueOf(result
					.getInt("guardOrShield"));
			shieldInfoBean.weaponType = WeaponType.valueOf(result
					.getInt("category"));
			shieldInfoBean.bid = result.getLong("bid");
			shieldInfoBean.shieldId = result.getLong("shieldId");
			shieldInfoBean.level = result.getString("level");
			shieldInfoBean.balance = result.getLong("balance");

			if (!shieldInfoBean.check())
				return null;

		} catch (Throwable e) {
			TopLogger.logThrowable(e);
		}
		return shieldInfoBean;
	}

	/**
	 * 盲抽结果
	 */
	public static List<TopShowCardResult> parseTopShowLottery(JsonNode jsonObj) {
		// Reads result.lottery into card results, skipping null elements, and orders them with the
		// comparator below; a missing or non-array lottery node gives an empty list.
		List<TopShowCardResult> list = new ArrayList<>();
		try {

			JsonNode result = jsonObj.getNode("result");
			JsonNode lotteryNode = result.getNode("lottery");

			if (CheckUtils.isNotNull(lotteryNode) && lotteryNode.isArray()) {
				final int size = lotteryNode.size();

				for (int i = 0; i < size; i++) {
					JsonNode node = lotteryNode.getNodeAt(i);
					if (CheckUtils.isNotNull(node)) {
						TopShowCardResult topShowCardResult = new TopShowCardResult();
						topShowCardResult.topShowId = node.getString("topshowId");
						topShowCardResult.topShowLevel = TopShowLevelEnum
								.valueOf(node.getInt("level"));
						topShowCardResult.topShowFid = node.getString("icon");
						topShowCardResult.updateTime = node.getLong("updateTime");
						topShowCardResult.resultType = TopShowCardResultType
								.valueOf(node.getInt("fragOrTopshow"));

						list.add(topShowCardResult);
					}
				}

				// Result type is compared first, so every entry with the lower type value comes
				// before any with a higher one. Within a type, levels 3 and 2 sort as 3 then 2,
				// and equal levels put the larger updateTime first.
				if (list.size() > 1) {
					Collections.sort(list, new Comparator<TopShowCardResult>() {
						@Override
						public int compare(TopShowCardResult lhs, TopShowCardResult rhs) {
							// ascending result type, then descending level, then newest first
							if (lhs.resultType.value() != rhs.resultType.value())
								return lhs.resultType.value() > rhs.resultType.value() ? 1 :-1;

							if (lhs.topShowLevel.code != rhs.topShowLevel.code)
								return lhs.topShowLevel.code < rhs.topShowLevel.code ? 1 :-1;

							if (lhs.updateTime != rhs.updateTime)
								return lhs.updateTime > rhs.updateTime ? -1 : 1;

							return 0;
						}
					});
				}
			}
		} catch (Throwable e) {
			TopLogger.logThrowable(e);
		}
		
		return list;
	}

	/**
	 * Maps result.products to TopShowInfo entries, all with haveFragement false. When nothing
	 * throws, the list always ends with one extra entry whose haveFragement is true.
	 */
	public static List<TopShowInfo> parseTopShowProducts(JsonNode jsonObj) {
		List<TopShowInfo> topShowInfos = new ArrayList<>();
		try {
			JsonNode result = jsonObj.optNode("result");

			JsonNode products = result.optNode("products");

			// Holds the category of the first product whose categoryCode is not -1, so the
			// trailing entry shares it; with no products it stays -1.
			int categoryCode = -1;

			if (CheckUtils.isNotNull(products) && products.isArray()) {
				int len = products.size();

				for (int i = 0; i < len; i++) {
					JsonNode node = products.getNodeAt(i);
					TopShowInfo topShowInfo = new TopShowInfo();
					topShowInfo.categoryCode = node.getInt("categoryCode");
					topShowInfo.topshowId = node.getLong("topshowId");
					topShowInfo.styleCode = node.getInt("styleCode");
					topShowInfo.icon = node.getString("icon");
					topShowInfo.gendarCode = node.getInt("gendarCode");
					topShowInfo.color = node.getString("color");
					topShowInfo.svg1 = node.getString("svg1");
					topShowInfo.svg2 = node.getString("svg2");
					topShowInfo.svg3 = node.getString("svg3");
					topShowInfo.count = node.getInt("count");
					topShowInfo.price = node.getInt("price");
					topShowInfo.link = node.getString("link");
					topShowInfo.unUsed = node.getBoolean("unUsed");
					topShowInfo.styleCustomPic = node.getString("styleCustomPic");
					topShowInfo.level = TopShowLevelEnum.valueOf(node.getInt("level"));
					topShowInfo.haveFragement = false;

					topShowInfos.add(topShowInfo);

					if (categoryCode == -1)
						categoryCode = topShowInfo.categoryCode;
				}
			}

			TopShowInfo topShowInfo = new TopShowInfo();
			topShowInfo.haveFragement = true;
			topShowInfo.categoryCode = categoryCode; // 特殊处理
			topShowInfos.add(topShowInfo);
		} catch (Throwable e) {
			TopLogger.logThrowable(e);
		}
		return topShowInfos;
	}

	/**
	 * 解析所有商城武器分类信息
	 */
	public static List<WeaponClassificationBean> parseWeaponClassifications(JsonNode jsonObj) {
		// Groups shop shields into at most two classifications, trap first and then rebound, each
		// titled from a localized string resource; a missing or empty array adds no group.
		List<WeaponClassificationBean> data = new ArrayList<>();
		try {
			if (CheckUtils.isNotNull(jsonObj)) {
				JsonNode result = jsonObj.getNode("result");

				if (CheckUtils.isNotNull(result)) {
					JsonNode trapNode = result.getNode("trap");

					if (CheckUtils.isNotNull(trapNode) && trapNode.isArray()
							&& !trapNode.isEmpty()) {
						WeaponClassificationBean weaponClassificationBean = new WeaponClassificationBean();
						weaponClassificationBean.setClassificationName(
								ResourceUtils.getString2(R.string.string_trap_shield));

						List<WeaponBean> trapArrayList = new ArrayList<>();

						int trapArrayLength = trapNode.size();

						for (int i = 0; i < trapArrayLength; i++) {
							JsonNode weaponNode = trapNode.getNodeAt(i);

							WeaponBean weaponBean = new WeaponBean();
							weaponBean.category = WeaponType
									.valueOf(weaponNode.getInt("category"));

							weaponBean.shieldId = weaponNode.getLong("shieldId");
							weaponBean.hp = weaponNode.getLong("hp");
							weaponBean.imgPath = weaponNode.getString("pic");
							weaponBean.price = weaponNode.getLong("price");
							weaponBean.level = weaponNode.getString("level");
							
							// Items that fail WeaponBean.check() are dropped, and a classification
							// left with no items is not added to the result.
							if (weaponBean.check())
								trapArrayList.add(weaponBean);
						}

						if (CheckUtils.isNotEmptyCollection(trapArrayList)) {
							weaponClassificationBean.setList(trapArrayList);
							data.add(weaponClassificationBean);
						}
					}

					JsonNode reboundNode = result.getNode("rebound");

					if (CheckUtils.isNotNull(reboundNode) && reboundNode.isArray()
							&& !reboundNode.isEmpty()) {
						WeaponClassificationBean weaponClassificationBean = new WeaponClassificationBean();
						weaponClassificationBean.setClassificationName(
								ResourceUtils.getString2(R.string.string_rebound_shield));

						List<WeaponBean> reboundArrayList = new ArrayList<>();

						int reboundArrayLength = reboundNode.size();

						for (int i = 0; i < reboundArrayLength; i++) {
							JsonNode weaponNode = reboundNode.getNodeAt(i);

							WeaponBean weaponBean = new WeaponBean();
							weaponBean.category = WeaponType
									.valueOf(weaponNode.getInt("category"));

							weaponBean.shieldId = weaponNode.getLong("shieldId");
							weaponBean.hp = weaponNode.getLong("hp");
							weaponBean.imgPath = weaponNode.getString("pic");
							weaponBean.price = weaponNode.getLong("price");
							weaponBean.level = weaponNode.getString("level");
							
							// Filtered the same way as the trap group, so a rebound group with no
							// valid item is left out.
							if (weaponBean.check())
								reboundArrayList.add(weaponBean);
						}

						if (CheckUtils.isNotEmptyCollection(reboundArrayList)) {
							weaponClassificationBean.setList(reboundArrayList);
							data.add(weaponClassificationBean);
						}

					}

				}
			}
		} catch (Throwable e) {
			TopLogger.logThrowable(e);
		}
		return data;
	}

	/**
	 * 解析可以合成的topshow和碎片数，不合成的topshow不要
	 */
	public static List<TopShowSynthesis> parseTopShowCards(JsonNode jsonObj, int currentGendar) {
		// Picks the card array for the given gender, keeps only cards ready to synthesize and puts
		// a header entry in front. A gender value other than Female or Male selects no array and
		// returns an empty list.
		List<TopShowSynthesis> list = new ArrayList<>();
		try {
			if (CheckUtils.isNotNull(jsonObj)) {
				JsonNode result = jsonObj.optNode("result");

				JsonNode cardsNode = null;

				if (Gendar.Female.value() == currentGendar)
					cardsNode = result.optNode("female");
				else if (Gendar.Male.value() == currentGendar)
					cardsNode = result.optNode("male");

				if (CheckUtils.isNotNull(cardsNode) && cardsNode.isArray()) {
					int size = cardsNode.size();
					for (int i = 0; i < size; i++) {
						JsonNode node = cardsNode.getNodeAt(i);
						if (CheckUtils.isNotNull(node)) {
							TopShowSynthesis synthesis = new TopShowSynthesis();
							synthesis.topShowId = node.getLong("topshowId");
							synthesis.icon = node.getString("icon");
							synthesis.topShowName = node.getString("name");
							synthesis.progressCount = node.getInt("fragmentBalance");
							synthesis.categoryCode = node.getInt("categoryCode");

							JsonNode levelNode = node.getNode("topshowLevel");

							// Without a topshowLevel node, the level and fullCount keep their
							// defaults, and isSynthesisReady alone decides whether such a card is
							// kept.
							if (CheckUtils.isNotNull(levelNode)) {
								synthesis.topShowLevel = TopShowLevelEnum.valueOf(levelNode.getInt("code"));
								synthesis.fullCount = levelNode.getInt("fragmentCount");
							}

							if (synthesis.isSynthesisReady())
								list.add(synthesis);
						}
					}
				}
			}
		} catch (Throwable e) {
			TopLogger.logThrowable(e);
		}

		// Runs outside the try, so even after a failure, any cards already collected get the
		// viewType 1 entry inserted at index 0, ahead of the cards.
		if (CheckUtils.isNotEmptyCollection(list)) {
			TopShowSynthesis synthesis = new TopShowSynthesis();
			synthesis.viewType = 1;
			list.add(0, synthesis);
		}

		return list;
	}
}
