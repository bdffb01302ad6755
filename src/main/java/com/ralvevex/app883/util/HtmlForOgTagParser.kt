/*
 * Scans raw HTML with regular expressions, not a DOM parser, for meta tags whose property or name
 * starts with "og:". It returns them in document order, with the content's HTML entities decoded
 * and the surrounding whitespace trimmed.
 */
package com.ralvevex.app883.util

import android.text.Html

/**
 * Reads the Open Graph meta tags (`<meta property="og:..." content="...">`) of an HTML page.
 */
class HtmlForOgTagParser {

    companion object {
        private val META_TAG = Regex("<meta\\s[^>]*>", RegexOption.IGNORE_CASE)
        /**
         * Group 1 keeps the surrounding quotes, which attributeValue strips; a name attribute
         * counts the same as property.
         */
        private val PROPERTY_ATTRIBUTE = Regex("(?:property|name)\\s*=\\s*(\"[^\"]*\"|'[^']*')", RegexOption.IGNORE_CASE)
        private val CONTENT_ATTRIBUTE = Regex("content\\s*=\\s*(\"[^\"]*\"|'[^']*')", RegexOption.IGNORE_CASE)
        private const val OG_PREFIX = "og:"
    }

    // og:* property -> content; the first tag of a property wins
    fun parseHtmlForOgTags(html: String): Map<String, String> {
        val ogTags = LinkedHashMap<String, String>()
        for (metaTag in META_TAG.findAll(html)) {
            // Lowercased, so "OG:Title" and "og:title" are one key; a tag lacking either attribute
            // is skipped.
            val property = attributeValue(PROPERTY_ATTRIBUTE, metaTag.value)?.toLowerCase() ?: continue
            if (!property.startsWith(OG_PREFIX) || ogTags.containsKey(property)) continue
            val content = attributeValue(CONTENT_ATTRIBUTE, metaTag.value) ?: continue
            // Html.fromHtml decodes entities, e.g. "Tom &amp; Jerry" becomes "Tom & Jerry".
            ogTags[property] = Html.fromHtml(content).toString().trim()
        }
        return ogTags
    }

    private fun attributeValue(attribute: Regex, tag: String): String? {
        val quoted = attribute.find(tag)?.groupValues?.get(1) ?: return null
        // Group 1 starts and ends with a quote character, so dropping the first and last character
        // leaves the bare value, e.g. "Title" in quotes gives Title.
        return quoted.substring(1, quoted.length - 1)
    }
}
