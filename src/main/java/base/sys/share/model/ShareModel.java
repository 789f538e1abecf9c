/*
 * Holds everything one share action needs: text, links, remote or local media, a game share type,
 * live-user details, and the source, media type and target platform enums. The nested Builder is
 * the only way to create one. Its constructor takes source, media type and platform, its optional
 * setters fill the rest, and build() copies each builder field across once. After that, only
 * content, url and origin URL have setters, while the public uid, user and live fields can be
 * assigned directly. check() accepts a model only when media type and platform are set.
 */
package base.sys.share.model;

import app.util.CheckUtils;

import base.sys.share.lib.GameShareType;

import com.lanvalix.common.logger.ShareLog;

import java.io.Serializable;

/**
 * Marked Serializable; the ShareSource and SharePlatform enums it holds implement Serializable as
 * well.
 */
public class ShareModel implements Serializable {

	// 标题
	private String shareTitle;
	// 文本内容
	private String shareContent;
	// 文字分享的 url
	private String shareUrl;
	// 网页原始链接
	private String shareOriginUrl;
	// 要分享的图片
	private String shareRemoteImageUrl;
	// 本地分享图片
	private String shareLocalImagePath;
	// 本地分享视频
	private String shareLocalVideoPath;
	// 分享源分类
	private ShareSource shareSource;
	// 媒体分类
	private ShareMediaType shareMediaType;
	// 分享平台
	private SharePlatform sharePlatform;
	// 游戏分享类型
	private GameShareType gameShareType;
	/**
	 * Public and assigned directly, not through the builder; toString() treats a shareUid of 0 as
	 * meaning there are no live-user details.
	 */
	public long shareUid;
	public long shareUserId;
	public String liveCoverFid;
	public String liveTitle;
	public String shareUserName;
	// 分享网站活动链接
	private String webActivitySource;


	/**
	 * Private, so Builder.build() is the only way in. The fields are copied by value, so changing
	 * the builder after build() does not alter this model.
	 */
	private ShareModel(Builder builder) {
		shareTitle = builder.title;
		shareContent = builder.content;
		shareUrl = builder.url;
		shareOriginUrl = builder.originUrl;
		shareRemoteImageUrl = builder.remoteImageUrl;
		shareLocalImagePath = builder.localImagePath;
		shareLocalVideoPath = builder.localVideoPath;
		shareSource = builder.source;
		shareMediaType = builder.mediaType;
		sharePlatform = builder.platform;
		shareSource = builder.source;
		gameShareType = builder.gameShareType;
		shareUid = builder.uid;
		shareUserId = builder.userId;
		liveCoverFid = builder.liveCoverFid;
		liveTitle = builder.liveTitle;
		shareUserName = builder.userName;
		webActivitySource = builder.webActivitySource;
	}

	/**
	 * 检测是否合法
	 */
	public boolean check() {
		ShareLog.d("ShareModel check:" + shareSource + ",shareMediaType:" + shareMediaType + ",sharePlatform:" + sharePlatform);
		// Only media type and platform are required. Title, URLs and media paths may all be null
		// and check() still returns true. The source is logged but not tested, so a null source
		// also passes.
		if (CheckUtils.isNull(shareMediaType) ||
				CheckUtils.isNull(sharePlatform)) {
			return false;
		} else {
			return true;
		}
	}

	public GameShareType getGameShareType() {
		return gameShareType;
	}

	public String getShareContent() {
		return shareContent;
	}

	public String getShareLocalImagePath() {
		return shareLocalImagePath;
	}

	public String getShareLocalVideoPath() {
		return shareLocalVideoPath;
	}

	public ShareMediaType getShareMediaType() {
		return shareMediaType;
	}

	public String getShareOriginUrl() {
		return shareOriginUrl;
	}

	public SharePlatform getSharePlatform() {
		return sharePlatform;
	}

	public String getShareRemoteImageUrl() {
		return shareRemoteImageUrl;
	}

	public ShareSource getShareSource() {
		return shareSource;
	}

	public String getShareTitle() {
		return shareTitle;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public String getWebActivitySource() {
		return webActivitySource;
	}

	/**
	 * Only content, url and origin URL can be changed after build; the other private fields keep
	 * the builder's values.
	 */
	public void setShareContent(String shareContent) {
		this.shareContent = shareContent;
	}

	public void setShareOriginUrl(String shareOriginUrl) {
		this.shareOriginUrl = shareOriginUrl;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	@Override
	public String toString() {
		// shareOriginUrl, gameShareType and webActivitySource are not included in this dump.
		String string = "\n" +
				"shareTitle:" + shareTitle + "\n" +
				"shareContent:" + shareContent + "\n" +
				"shareUrl:" + shareUrl + "\n" +
				"shareRemoteImageUrl:" + shareRemoteImageUrl + "\n" +
				"shareLocalImagePath:" + shareLocalImagePath + "\n" +
				"shareLocalVideoPath:" + shareLocalVideoPath + "\n" +
				"shareSource:" + shareSource + "\n" +
				"shareMediaType:" + shareMediaType + "\n"  +
				"sharePlatform:" + sharePlatform + "\n";
		// The live-user block is appended only when shareUid is not zero. For example, with
		// shareUid 0 and a non-empty liveTitle, liveTitle is not printed.
		if (!CheckUtils.isZeroLong(shareUid)) {
			string += "shareUid:" + shareUid + "\n" +
					"shareUserId:" + shareUserId + "\n" +
					"liveCoverFid:" + liveCoverFid + "\n" +
					"liveTitle:" + liveTitle + "\n" +
					"shareUserName:" + shareUserName + "\n";
		}
		return string;
	}

	/**
	 * 构建ShareModel
	 */
	public static final class Builder {

		private String title;
		private String content;
		private String url;
		private String originUrl;
		private String remoteImageUrl;
		private String localImagePath;
		private String localVideoPath;
		private ShareSource source;
		private ShareMediaType mediaType;
		private SharePlatform platform;
		private GameShareType gameShareType;
		/**
		 * uid, userId, liveCoverFid, liveTitle, userName, localImagePath and localVideoPath have
		 * no setter in this Builder, so build() always passes 0 or null for them.
		 */
		private long uid;
		private long userId;
		private String liveCoverFid;
		private String liveTitle;
		private String userName;
		private String webActivitySource;

		/**
		 * 选填
		 */
		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setGameShareType(GameShareType gameShareType) {
			this.gameShareType = gameShareType;
			return this;
		}

		/**
		 * 选填
		 */
		public Builder setContent(String content) {
			this.content = content;
			return this;
		}

		/**
		 * 选填
		 */
		public Builder setOriginUrl(String originUrl) {
			this.originUrl = originUrl;
			return this;
		}

		/**
		 * 选填
		 */
		public Builder setRemoteImageUrl(String remoteImageUrl) {
			this.remoteImageUrl = remoteImageUrl;
			return this;
		}

		/**
		 * 选填
		 */
		public Builder setUrl(String sharePageUrl) {
			this.url = sharePageUrl;
			return this;
		}

		public Builder setWebActivitySource(String webActivitySource) {
			this.webActivitySource = webActivitySource;
			return this;
		}

		/**
		 * mediaType and platform are the values check() later tests, so passing null for either
		 * here gives a model whose check() returns false.
		 */
		public Builder(ShareSource source, ShareMediaType mediaType, SharePlatform platform) {
			this.source = source;
			this.mediaType = mediaType;
			this.platform = platform;
		}

		/**
		 * Does no validation of its own; call check() on the result before using it.
		 */
		public ShareModel build() {
			return new ShareModel(this);
		}
	}
}
