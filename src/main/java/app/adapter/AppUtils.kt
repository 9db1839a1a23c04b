package app.adapter

import android.content.Context
import android.content.Intent

import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity
import com.lorrovik.solnoro.ui.note.fragment.ReviewViewActivity

import java.nio.charset.StandardCharsets

/**
 * Holds an instance number as a Java-visible field, and its companion groups static helpers that
 * start screens and look up domain rules.
 */
open class AppUtils(@JvmField val instance: Int) {

    /**
     * The flag value is never used, and this constructor always passes 27 to the primary one.
     */
    constructor(flag: Boolean) : this(27)


    companion object {
        @JvmField
        var sharedInstance: AppUtils? = null

        // Opens the review screen with an empty keyword by handing off to openReviewWithKeyword.
        @JvmStatic
        fun openReview(context: Context, reviewId: Long, bookId: Long) {
            openReviewWithKeyword(reviewId, bookId,context, "")
        }

        @JvmStatic
        fun openReviewWithKeyword(reviewId: Long, bookId: Long, context: Context, keyword: String){
            // Extras are stored under the literal keys reviewId, bookId and keyword.
            val intent = Intent(context, ReviewViewActivity::class.java)
            intent.putExtra("reviewId", reviewId)
            intent.putExtra("bookId", bookId)
            intent.putExtra("keyword", keyword)
            context.startActivity(intent)
        }
        @JvmStatic
        fun openBraroVex(context: Context){
            // Starts BraroVexActivity with an empty src and a type of -1.
            val intent = Intent(context, BraroVexActivity::class.java)
            intent.putExtra("src", "")
            intent.putExtra("type", -1)
            context.startActivity(intent)
        }

        @JvmStatic
        fun matchDomainRule(rules: ByteArray, labels: Array<ByteArray>, labelStart: Int): String? {
            var pos = 0
            var high = rules.size
            while (pos < high) {
                // 二分查找：取中点后回退到该行的起始位置（规则之间以 \n 分隔）。
                val publicSuffixListOffset = pos + (high - pos) / 2
                var aDomainOffset = publicSuffixListOffset
                // The scan stops at -1 when the midpoint lies in the first line, so the increment
                // below gives offset 0.
                while (aDomainOffset > -1 && rules[aDomainOffset] != '\n'.code.toByte()) {
                    aDomainOffset--
                }
                aDomainOffset++

                // 计算当前规则的长度，直到下一个 \n 为止。
                var aLength = 1
                // The count starts at 1 because a line has at least one byte, and the scan depends
                // on the trailing '\n'.
                while (rules[aDomainOffset + aLength] != '\n'.code.toByte()) {
                    aLength++
                }


                /** 逐字节比较域名标签与当前规则。 */
                var labelIndex = labelStart
                var labelOffset = 0
                val ruleLength = aLength
                var compareResult: Int
                var rulesOffset = labelOffset
                var domainOffset = 0
                // Example: labels ["b","c"] against the rule "b.c" compare b, then the '.' placed
                // between labels, then c. domainOffset reaches 3 and the loop stops with
                // compareResult 0.
                while (true) {
                    val domainByte: Int
                    if (labelOffset != 0) {
                        // 两个 label 之间用 '.' 连接。
                        domainByte = '.'.code
                        labelOffset = 0
                    } else {
                        domainByte = labels[labelIndex][rulesOffset].toInt() and 0xff
                    }
                    val rulesByte = rules[aDomainOffset + domainOffset].toInt() and 0xff
                    compareResult = domainByte - rulesByte

                    // 发现不相等，直接结束。
                    if (compareResult != 0) {
                        break
                    }
                    domainOffset++
                    rulesOffset++
                    // 规则已经比较完。
                    if (domainOffset == ruleLength) {
                        break
                    }
                    if (labels[labelIndex].size != rulesOffset) {
                        continue
                    }

                    if (labelIndex == labels.size - 1) {
                        break
                    }
                    // 开始访问下一个 label。
                    labelOffset = 1
                    // Set to -1 so that the increment after the '.' comparison lands on the next
                    // label's first byte.
                    rulesOffset = -1
                    labelIndex++
                }

                // A negative result means the domain sorts before this line, so the search keeps
                // the lines above it. A positive result keeps the lines below.
                if (compareResult < 0) {
                    high = aDomainOffset - 1
                } else if (compareResult > 0) {
                    pos = aDomainOffset + aLength + 1
                } else {
                    /** 域名中还没有比较的字节数。 */
                    var trailingRuleLabels = 0
                    run {
                        var i = labelIndex

                        trailingRuleLabels += labels[i].size - rulesOffset
                        while (++i < labels.size) {
                            trailingRuleLabels += labels[i].size
                        }
                    }


                    /** 规则中还没有比较的字节数。 */
                    val trailingDomainLabels = aLength - domainOffset

                    // When the compared bytes are equal, the shorter side sorts first. For
                    // example, domain "b" against the rule "b.c" leaves 0 domain bytes and 2 rule
                    // bytes, so the search moves to earlier lines.
                    if (trailingRuleLabels < trailingDomainLabels) {
                        high = aDomainOffset - 1
                    } else if (trailingRuleLabels > trailingDomainLabels) {
                        pos = aDomainOffset + aLength + 1
                    } else {
                        // 完全匹配。
                        return String(rules, aDomainOffset, aLength, StandardCharsets.UTF_8)
                    }
                }
            }
            // Reached once the search range is empty.
            return null
        }
    }

}
