/*
 * Decodes and encodes a received-goods message carried as a protobuf ReceiveGoodsInfo. The message
 * holds a type, bid, reward list, link, text, button text, got-it flag and a nested JSON string of
 * three images. Both constructors fill the same fields in the same order: one reads raw protobuf
 * bytes, the other reads the Base64 text in a MessagePO's extension data, and both keep that
 * Base64 in pbContent. toExtensionJson rebuilds the protobuf from the current fields, with
 * toImageJson supplying the image JSON, and returns new Base64, so edits to the fields reach the
 * stored form only through it.
 */
package com.lanvalix.model.vo.newmsg;

import android.util.Base64;

import base.common.logger.TopLogger;

import com.google.protobuf.ByteString;
import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.vo.info.RewardDetailBean;

import app.json.JsonBuilder;
import app.json.JsonNode;
import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 新消息接收道具的数据实体
 */
public class NewMsgRewardInfo extends MsgExtensionData {

    // 类型
    public int type;

    /**
     * Copied straight from and back to the protobuf bid field with no change.
     */
    public long bid;

    // 奖励列表
    public List<RewardDetailBean> receiveRewardList;

    // 点击的链接
    public String link;

    // 显示的文本
    public String text;

    // 按钮文本
    public String btnText;

    // 是否已经领取过，true已经领取
    public boolean hasGotIt;

    // 当前内容转换成pb格式
    private String pbContent;

    // 从imageJson解析出的图片
    public String bgImage;

    public String boxOpenImage;

    public String boxCloseImage;

    public NewMsgRewardInfo(ByteString pbContent) {

        // Null input leaves every field at its Java default, including a null receiveRewardList.
        if (CheckUtils.isNull(pbContent)) {
            return;
        }

        try {
            this.pbContent = Base64.encodeToString(pbContent.toByteArray(), Base64.DEFAULT);

            PbMessage.ReceiveGoodsInfo receiveGoodsInfo = PbMessage.ReceiveGoodsInfo.parseFrom(pbContent);

            this.type = receiveGoodsInfo.getType();
            this.bid = receiveGoodsInfo.getBid();

            // The list is created before rewards are read, so after a parse that gets this far it
            // is never null and may be empty.
            this.receiveRewardList = new ArrayList<>();
            // 奖励列表
            List<PbMessage.ReceiveReward> receiveRewardListTemp = receiveGoodsInfo.getRewardList();
            if (CheckUtils.isNotEmptyCollection(receiveRewardListTemp)) {
                // Each protobuf reward becomes one RewardDetailBean in the same order. For
                // example, two rewards yield a list of two beans, each with its goods id, image,
                // name and quantity copied.
                for (PbMessage.ReceiveReward receiveReward : receiveRewardListTemp) {
                    RewardDetailBean rewardDetailBean = new RewardDetailBean();
                    rewardDetailBean.goodsId = receiveReward.getGoodsId();
                    rewardDetailBean.goodsImage = receiveReward.getGoodsImage();
                    rewardDetailBean.name = receiveReward.getName();
                    rewardDetailBean.quantity = receiveReward.getQuantity();
                    this.receiveRewardList.add(rewardDetailBean);
                }
            }

            this.btnText = receiveGoodsInfo.getButtonText();
            this.hasGotIt = receiveGoodsInfo.getHasGotIt();
            this.link = receiveGoodsInfo.getLink();

            PbMessage.Text textPB = receiveGoodsInfo.getText();
            if (CheckUtils.isNotNull(textPB)) {
                this.text = textPB.getContent().toStringUtf8();
            }

            String imageJson = receiveGoodsInfo.getImageJson();
            // The image JSON has its own try, so a bad or empty imageJson only leaves the three
            // image fields unset, and the fields read above stay filled.
            try {
                JsonNode json = new JsonNode(imageJson);
                this.bgImage = json.getString("bgImage");
                this.boxOpenImage = json.getString("boxOpenImage");
                this.boxCloseImage = json.getString("boxCloseImage");
            }catch (Throwable e){
                TopLogger.logThrowable(e);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    /**
     * receiveRewardList and btnText must be non-null here: the list is iterated, and btnText goes
     * to a protobuf setter with no nullToEmpty. text, link, goods image and name are replaced by
     * empty strings when null.
     */
    @Override
    public String toExtensionJson() {

        try {

            // 构建PB
            PbMessage.Text text = PbMessage.Text.newBuilder()
                    .setContent(ByteString.copyFromUtf8(CheckUtils.nullToEmpty(this.text)))
                    .build();
            List<PbMessage.ReceiveReward> rewardPB = new ArrayList<>();
            for (RewardDetailBean rewardDetailBean : this.receiveRewardList) {
                rewardPB.add(PbMessage.ReceiveReward.newBuilder()
                        .setGoodsId(rewardDetailBean.goodsId)
                        .setGoodsImage(CheckUtils.nullToEmpty(rewardDetailBean.goodsImage))
                        .setName(CheckUtils.nullToEmpty(rewardDetailBean.name))
                        .setQuantity(rewardDetailBean.quantity)
                        .build());
            }
            PbMessage.ReceiveGoodsInfo receiveGoodsInfo = PbMessage.ReceiveGoodsInfo.newBuilder()
                    .setType(type)
                    .setBid(bid)
                    .addAllReward(rewardPB)
                    .setLink(CheckUtils.nullToEmpty(link))
                    .setText(text)
                    .setButtonText(this.btnText)
                    .setHasGotIt(hasGotIt)
                    .setImageJson(toImageJson())
                    .build();
            pbContent = Base64.encodeToString(receiveGoodsInfo.toByteString().toByteArray(), Base64.DEFAULT);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        // If any step above threw, pbContent was not replaced, so this returns the value held
        // before the call.
        return pbContent;
    }

    /**
     * Writes the three image fields under the same keys the constructors read, so the images
     * survive a round trip through toExtensionJson.
     */
    public String toImageJson(){
        JsonBuilder builder = new JsonBuilder();
        builder.putString("bgImage", bgImage);
        builder.putString("boxOpenImage",boxOpenImage);
        builder.putString("boxCloseImage",boxCloseImage);

        builder.close();
        return builder.toString();
    }

    /**
     * The three image fields are not part of this text.
     */
    @Override
    public String toString() {
        return "NewMsgRewardInfo{" +
                "type=" + type +
                ", bid=" + bid +
                ", receiveRewardList=" + receiveRewardList +
                ", link='" + link + '\'' +
                ", text='" + text + '\'' +
                ", btnText='" + btnText + '\'' +
                ", hasGotIt=" + hasGotIt +
                ", pbContent='" + pbContent + '\'' +
                '}';
    }

    /**
     * Decodes the same way as the ByteString constructor, except that the extension data is first
     * Base64-decoded. pbContent keeps the stored Base64 text as given.
     */
    public NewMsgRewardInfo(MessagePO message) {
        super(message);
        try {

            this.pbContent = message.getExtensionData();
            PbMessage.ReceiveGoodsInfo receiveGoodsInfo = PbMessage.ReceiveGoodsInfo.parseFrom(
                    ByteString.copyFrom(Base64.decode(this.pbContent, Base64.DEFAULT)));

            this.type = receiveGoodsInfo.getType();
            this.bid = receiveGoodsInfo.getBid();

            this.receiveRewardList = new ArrayList<>();
            // 奖励列表
            List<PbMessage.ReceiveReward> receiveRewardListTemp = receiveGoodsInfo.getRewardList();
            if (CheckUtils.isNotEmptyCollection(receiveRewardListTemp)) {
                for (PbMessage.ReceiveReward receiveReward : receiveRewardListTemp) {
                    RewardDetailBean rewardDetailBean = new RewardDetailBean();
                    rewardDetailBean.goodsId = receiveReward.getGoodsId();
                    rewardDetailBean.goodsImage = receiveReward.getGoodsImage();
                    rewardDetailBean.name = receiveReward.getName();
                    rewardDetailBean.quantity = receiveReward.getQuantity();
                    this.receiveRewardList.add(rewardDetailBean);
                }
            }

            this.btnText = receiveGoodsInfo.getButtonText();
            this.hasGotIt = receiveGoodsInfo.getHasGotIt();
            this.link = receiveGoodsInfo.getLink();

            PbMessage.Text textPB = receiveGoodsInfo.getText();
            if (CheckUtils.isNotNull(textPB)) {
                this.text = textPB.getContent().toStringUtf8();
            }

            String imageJson = receiveGoodsInfo.getImageJson();
            try {
                JsonNode json = new JsonNode(imageJson);
                this.bgImage = json.getString("bgImage");
                this.boxOpenImage = json.getString("boxOpenImage");
                this.boxCloseImage = json.getString("boxCloseImage");
            }catch (Throwable e){
                TopLogger.logThrowable(e);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

}
