package adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A list item that tells a multi-type adapter which row layout it takes.
 */
interface IFrameAnimation : MultiItemEntity
