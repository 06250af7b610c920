package com.galsatro.forlazy.features.train.controller

import android.content.Context
import android.view.View
import com.galsatro.forlazy.base.tooler.ImageLoader2
import com.galsatro.forlazy.features.train.databinding.TrainLayoutUpEnterBinding
import json.JsonConverter
import launcher.AdLauncherHolder
import workout.plan.PlanList.Author

/**
 * The coach card of a single-plan intro: the author's avatar and name; a tap opens the author's
 * blogger page, which takes the author as JSON.
 */
class CourseBadgeController(private val context: Context) {
    fun bind(binding: TrainLayoutUpEnterBinding, author: Author?) {
        if (author == null) return
        ImageLoader2.loadUrl(binding.ivAvatar, author.avatar)
        binding.tvName.text = author.nickname
        binding.tvDescription.text = author.instagram
        binding.root.setOnClickListener { _: View ->
            AdLauncherHolder.getInstance().openBlogger(context, JsonConverter.toJson(author))
        }
    }
}
