/*
 * Each post type carries the string value it is matched against, and titleFromValue maps such a
 * value to its home string key.
 */
package com.selsanex.core.datamodels.webcontent

import app.analytics2.HomeStringKey

enum class WebContentPostType(val value: String) {
    BLOGS("post"),
    NEWS("bccms_news"),
    ONLINE_RESOURCES("bw_or_card");

    companion object {
        /**
         * A value that matches none of the three entries throws IllegalArgumentException with no
         * message.
         */
        fun titleFromValue(value: String): HomeStringKey {
            return when (value) {
                BLOGS.value -> HomeStringKey.BLOG_POSTS
                NEWS.value -> HomeStringKey.NEWS
                ONLINE_RESOURCES.value -> HomeStringKey.ONLINE_RESOURCES
                else -> throw IllegalArgumentException()
            }
        }
    }
}
