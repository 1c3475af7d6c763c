/*
 * Helpers that turn article models into list rows and detail-page blocks. On the list side,
 * toArticleListItems wraps models in ArticleListItem maps keyed by strings such as
 * "article_list_item_article". The transform functions then copy the list and insert fixed-banner
 * ad placeholders, a grouped highlight row or video advertorial rows. On the detail side, toBlocks
 * walks one Article and emits an ordered list of Block values: video preview, top section, ads,
 * intro photos, content, tags, comments and related news. For videos without an intro, part of
 * this work is handed to doSpecialLogicForVideo, and toBlocks then skips the first content block.
 */
package com.zalnodex.sunflower.common.extension

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.zalnodex.config.Constants
import com.zalnodex.manager.ImageLoaderManager
import com.zalnodex.manager.StartUpV3Repository
import com.zalnodex.manager.TimerManager
import com.zalnodex.manager.ad.AdTagManager
import com.zalnodex.network.model.motherlode.adtag.AdTagModels
import com.zalnodex.network.model.motherlode.article.ArticleListModel
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel
import com.zalnodex.sunflower.feature.article.Article
import com.zalnodex.sunflower.feature.article.list.ArticleListItem
import com.zalnodex.sunflower.feature.articledetail.block.Block
import com.zalnodex.utils.exts.view.TextViewUtils

/**
 * Orders ad tags by their position string read as a number, ascending, with 0 as the default
 * passed to parseIntWithDefault; positions "5" and "2" come out as 2 then 5.
 */
val fixedBannerAdTagComparator = Comparator<AdTagModels.AdTag> { left, right ->
    val leftPosition = left.position.parseIntWithDefault(0)
    val rightPosition = right.position.parseIntWithDefault(0)
    leftPosition - rightPosition
}

/**
 * A tag that starts with an underscore counts as private, and toBlocks leaves it out of the
 * TagsBlock.
 */
val isPrivateTag: (String) -> Boolean = { tag ->
    tag.startsWith("_")
}

/**
 * This is the default filter in transformWithAdLogic; a tag whose name is null never matches.
 */
val isFixedBannerAdTag: (AdTagModels.AdTag) -> Boolean = { adTag ->
    adTag.tag?.contains("FixedBanner") == true
}

/**
 * Inserting at an existing index is allowed unless the row already there is a fixed banner ad.
 * Inserting at list.size (append) is also allowed; any other index returns false, so the later
 * add() cannot go out of bounds. For a list of size 3, position 3 gives true and position 4 gives
 * false.
 */
fun allowADBannerInsertArticleList(position: Int, list: List<ArticleListItem>): Boolean {
    return if (position in 0 until list.size) {
        list[position].article?.type != ArticleListModel.TYPE_AD_FIXED_BANNER
    } else {
        position == list.size
    }
}

/**
 * The placeholder is an Article carrying the single ad tag and its insert index as a string. It is
 * stored under the same map key that toArticleListItems uses, but with no repository position.
 */
fun createPlaceholderForFixedBannerAd(adTag: AdTagModels.AdTag, position: Int): ArticleListItem {
    val adItemArticle = Article().apply {
        adAbsolutePosition = position.toString()
        adTags = listOf(adTag)
        type = 2
    }
    val adItemMap = mutableMapOf<String, Any>(
        "article_list_item_article" to adItemArticle,
    )
    return ArticleListItem(adItemMap)
}

/**
 * Keeps the first Article seen for each mlArticleId and keeps input order; a null id counts as a
 * value too, so only the first article with a null id survives.
 */
fun List<Article>.deduplicate(): List<Article> {
    val result = ArrayList<Article>()
    val checkList: ArrayList<String?> = arrayListOf()
    forEach {
        val id = it.mlArticleId
        if (!checkList.contains(id)) {
            checkList.add(id)
            result.add(it)
        }
    }
    return result
}

/**
 * Only the first content block contributes its subhead, text and photos here; toBlocks skips that
 * block later to avoid repeating it. All intro photos follow as plain ImageBlocks, and a caption
 * is added even when its photo has no URL.
 */
fun Article.doSpecialLogicForVideo(blocks: ArrayList<Block>) {
    contentBlocks.forEachIndexed { index: Int, block: ArticleListModel.ContentBlock ->
        if (index == 0) {
            if (!block.subHead.isNullOrEmpty()) {
                blocks.add(Block.SubHeadBlock(block.subHead!!))
            }
            if (!block.content.isNullOrEmpty()) {
                blocks.add(Block.TextBlock(block.content!!))
            }

            block.photos.forEach { photo ->
                val smallerUrl = photo.imagePathZoom
                if (!smallerUrl.isNullOrEmpty()) {
                    blocks.add(Block.ImageBlock(smallerUrl!!))
                }
                val extra = photo.captionWithSource
                if (!extra.isNullOrEmpty()) {
                    blocks.add(Block.ImageCaptionBlock(extra!!))
                }
            }
        }
    }

    introPhotos.forEach { photo ->
        val previewUrl = photo.imagePathZoom
        if (!previewUrl.isNullOrEmpty()) {
            blocks.add(Block.ImageBlock(previewUrl!!))
        }
        val extra = photo.captionWithSource
        if (!extra.isNullOrEmpty()) {
            blocks.add(Block.ImageCaptionBlock(extra!!))
        }
    }
}

/**
 * The ad tags are looked up in AdTagManager using the side menu's theme id and menu id.
 */
fun getAdTags(sideMenuModel: SideMenuModel): List<AdTagModels.AdTag> {
    return AdTagManager.getInstance().getThemeThenSideMenuThenGeneric(
        sideMenuModel.themeId,
        sideMenuModel.menuId,
    )
}

/**
 * When the Arc article flag is on, the result tries arcId, then mlId, then "1_" plus
 * brandArticleId, and finally mlId again. For example, arcId null, mlId "" and brandArticleId "42"
 * give "1_42". When the flag is off, mlId is always returned.
 */
fun Article.getArticleIdWithFallback(): String {
    val arcId = this.arcId
    val mlId = this.mlArticleId
    val brandArticleId = this.brandArticleId
    if (StartUpV3Repository.isUseArcArticleEnable()) {
        return when {
            !arcId.isNullOrEmpty() -> arcId
            !mlId.isNullOrEmpty() -> mlId
            !brandArticleId.isNullOrEmpty() -> StringBuilder("1_")
                .append(brandArticleId).toString()
            else -> mlId
        }
    }

    return mlId
}

/**
 * A video article with no intro text takes the special video layout in toBlocks.
 */
fun Article.isSpecialLogicForVideo(): Boolean {
    return video360p != null && intro.isNullOrEmpty()
}

fun ArticleListModel.loadImage(imageView: ImageView, @DrawableRes placeholderResId: Int = 0) {
    // Only the first image of the filtered media group is loaded. Without one, any pending load
    // is cancelled and the placeholder is shown, so a recycled row drops the previous image.
    val url = mediaGroupFilterByImageType.firstOrNull()?.let {
        it.largePath
    }
    if (url.isNullOrEmpty()) {
        com.squareup.picasso.Picasso.get().cancelRequest(imageView)
        imageView.setImageResource(placeholderResId)
        return
    }
    ImageLoaderManager.getInstance().load(
        url,
        imageView,
        placeholderResId,
    )
}

/**
 * The position stored with each item is its index in this source list, recorded before any ad or
 * advertorial rows are inserted.
 */
fun List<ArticleListModel>.toArticleListItems(): List<ArticleListItem> {
    return mapIndexed { index, articleListModel ->
        val item = ArticleListItem(
            mutableMapOf<String, Any>(
                "article_list_item_article" to articleListModel,
                "article_list_item_position_repository" to index,
            )
        )
        return@mapIndexed item
    }
}

/**
 * Items with no article are dropped, and the cast assumes every remaining article is an
 * ArticleListModel.
 */
fun List<ArticleListItem>.toArticleListModels(): List<ArticleListModel> {
    return filter { it.article != null }.map { it.article as ArticleListModel }
}

fun Article.toBlocks(sideMenuId: String?): List<Block> {
    val blocks = ArrayList<Block>()

    // The preview image uses largePath, falling back to smallPath when largePath is null or empty.
    val video360p = video360p
    if (video360p != null) {
        val url = if (!video360p.largePath.isNullOrEmpty()) {
            video360p.largePath
        } else {
            video360p.smallPath
        }
        blocks.add(Block.VideoPreviewImageBlock(url))
    }

    val categoryDisplay = TextViewUtils.getCategoryLabelStyleColorTheme(this, sideMenuId)
    val displayTime = TimerManager.convertTimeStampForListingPage(isForceToShowDate, displayTime)
    // The comment URL is the configured base plus the post id; when comments are disabled it is
    // the empty string.
    val facebookCommentUrl = if (social.isEnableFacebookComment) {
        Constants.getFacebookPostCommentUrl() + social.facebookCommentId
    } else {
        ""
    }
    blocks.add(Block.TopSectionBlock(title, label, categoryDisplay, displayTime, facebookCommentUrl))

    // video360p 存在時不指定隱藏與否
    if (video360p != null) {
        blocks.add(Block.InArticleAdBlock())
    }

    if (isSpecialLogicForVideo()) {
        this.doSpecialLogicForVideo(blocks)
    } else {
        // Only intro photos that have a URL produce blocks. A caption is added only after its
        // photo. An ad marked true follows the first intro photo, and only when there is no video,
        // because the video case already added its ad above.
        introPhotos.forEachIndexed { index, introItem ->
            val smallerUrl = introItem.imagePathZoom
            if (!smallerUrl.isNullOrEmpty()) {
                blocks.add(Block.IntroPhotoBlock(smallerUrl!!))
                val extra = introItem.captionWithSource
                if (!extra.isNullOrEmpty()) {
                    blocks.add(Block.ImageCaptionBlock(extra!!))
                }

                if (index == 0 && video360p == null) {
                    blocks.add(Block.InArticleAdBlock(true))
                }
            }
        }
    }

    contentBlocks.forEachIndexed { index, block ->
        // video 'head' 之於已在 doSpecialLogicForVideo() 中處理, 這邊不需要再做
        if (index == 0 && isSpecialLogicForVideo()) return@forEachIndexed

        if (!block.subHead.isNullOrEmpty()) {
            blocks.add(Block.SubHeadBlock(block.subHead!!))
        }
        if (!block.content.isNullOrEmpty()) {
            blocks.add(Block.TextBlock(block.content!!))
        }

        block.photos.forEach { photo ->
            val smallerUrl = photo.imagePathZoom
            if (!smallerUrl.isNullOrEmpty()) {
                blocks.add(Block.ImageBlock(smallerUrl!!))
            }
            val extra = photo.captionWithSource
            if (!extra.isNullOrEmpty()) {
                blocks.add(Block.ImageCaptionBlock(extra!!))
            }
        }
    }

    (tags ?: ArrayList<String>()).let { tags ->
        val tagsCount = tags.size
        if (tagsCount > 0) {
            val filteredTags = tags.filter { tag ->
                !isPrivateTag.invoke(tag)
            }
            blocks.add(Block.TagsBlock(filteredTags))
        }
    }

    if (social.isEnableFacebookComment) {
        blocks.add(Block.FacebookCommentBlock(Constants.getFacebookPostCommentUrl() + social.facebookCommentId))
    }

    val relatedNewsCount = relatedNewsCount
    val relatedNews = relatedNews
    // Both the count and the list must be non-empty before related news is shown.
    if (relatedNewsCount > 0 && relatedNews.isNotEmpty()) {
        blocks.add(Block.RelatedNewsBlock(relatedNews))
    }

    return blocks
}

fun List<ArticleListItem>.transformWithAdLogic(
    sideMenuModel: SideMenuModel,
    adTagFilter: ((AdTagModels.AdTag) -> Boolean)? = null,
): List<ArticleListItem> {
    // When the first two rows are both highlights, tag positions are used as 0-based indices.
    // Otherwise they are read as 1-based, so position "3" goes to index 2.
    val hasHighlight = if (size >= 2) {
        val firstHighlight = get(0).article?.highlight == "1"
        val secondHighlight = get(1).article?.highlight == "1"
        firstHighlight && secondHighlight
    } else {
        false
    }

    // The receiver is copied, so the caller's list is never modified.
    val transformedList = ArrayList(this)
    val adTags = getAdTags(sideMenuModel)
    val actualAdTagFilter = adTagFilter ?: isFixedBannerAdTag
    val fixedBannerAdTags = mutableListOf<AdTagModels.AdTag>()

    adTags.forEach { tag ->
        if (actualAdTagFilter.invoke(tag)) {
            fixedBannerAdTags.add(tag)
        }
    }

    // Inserting in ascending position order keeps each earlier insertion from moving a later
    // banner away from its absolute position.
    fixedBannerAdTags.sortedWith(fixedBannerAdTagComparator).forEach { tag ->
        val adAbsolutePosition = tag.position
        // A position that holds anything other than digits, such as "-1" or "3a", is skipped.
        if (adAbsolutePosition.isNullOrEmpty() || !adAbsolutePosition.all { it.isDigit() }) {
            return@forEach
        }

        val adIndex = adAbsolutePosition.parseIntWithDefault(0)
        val correctIndex = if (hasHighlight) adIndex else adIndex - 1

        val allowInsert = allowADBannerInsertArticleList(correctIndex, transformedList)
        if (allowInsert) {
            transformedList.add(correctIndex, createPlaceholderForFixedBannerAd(tag, correctIndex))
        }
    }

    return transformedList
}

fun List<ArticleListItem>.transformWithSideMenuLayoutLogic(sideMenuModel: SideMenuModel): List<ArticleListItem> {
    // Layout "2" groups the first two rows into a single highlight row; any other layout leaves
    // the list as it is.
    return if (sideMenuModel.layout == "2") {
        transformWithTwoImageLayout(2)
    } else {
        this
    }
}

/**
 * Takes the first offset rows that have an article (after checkIsVideoItem) as sub items, and puts
 * one highlight row holding them at index offset. Five rows with offset 2 become [highlight(0,1),
 * 2, 3, 4]. Rows before offset with a null article are dropped.
 */
fun List<ArticleListItem>.transformWithTwoImageLayout(offset: Int): List<ArticleListItem> {
    fun checkCanTransformTwoImageLayout(): Boolean {
        // An empty list, or one whose first article already has subItems, is returned unchanged.
        if (isNotEmpty()) {
            val firstArticleListItem = this[0]
            val firstArticleListModel = firstArticleListItem.article
            return firstArticleListModel?.subItems == null
        } else {
            return false
        }
    }
    return if (checkCanTransformTwoImageLayout()) {
        val list = mutableListOf<ArticleListItem>()
        val highlightModel = Article().apply {
            highlight = "1"
        }
        val subItems = mutableListOf<ArticleListItem>()

        forEachIndexed { index, item ->
            if (index < offset) {
                item.article?.also { articleListModel ->
                    articleListModel.checkIsVideoItem()
                    subItems.add(item)
                }
            } else {
                if (index == offset) {
                    list.add(ArticleListItem(mutableMapOf<String, Any>(
                            "article_list_item_article" to highlightModel,
                            "article_list_item_sub_items" to subItems,
                        )
                    ))
                }
                list.add(item)
            }
        }
        // When the list has no more than offset rows, nothing reaches the else branch, so the
        // highlight row is added here on its own.
        if (list.isEmpty() && subItems.isNotEmpty()) {
            list.add(ArticleListItem(mutableMapOf<String, Any>(
                "article_list_item_article" to highlightModel,
                "article_list_item_sub_items" to subItems,
            )))
        }

        return list
    } else {
        this
    }
}

fun List<ArticleListItem>.transformWithVideoAdvertorialLogic(
    map: Map<Int, ArticleListModel>,
): List<ArticleListItem> {
    val list = ArrayList(this)
    // Map keys are 1-based positions inserted in ascending order. Key 1 goes to index 0, and a key
    // equal to size+1 appends; keys below 1 or beyond that are skipped.
    map.keys.sorted().forEach {
        val index = it - 1
        if (index < 0 || list.size < index) return@forEach
        map[it]?.also { model ->
            list.add(index, ArticleListItem(mutableMapOf<String, Any>("article_list_item_article" to Article(
                model
            ))))
        }
    }
    return list
}

/**
 * Removes models whose mlArticleId already appears in currentList; duplicates within the receiver
 * itself are kept.
 */
fun List<ArticleListModel>.deduplicate(currentList: List<ArticleListModel>): List<ArticleListModel> {
    val alreadyIds = currentList.map { it.mlArticleId }
    return filter { !alreadyIds.contains(it.mlArticleId) }
}
