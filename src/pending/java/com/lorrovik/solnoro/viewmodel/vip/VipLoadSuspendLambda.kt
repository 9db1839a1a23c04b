/*
 * Loads the VIP screen's data. It marks the product state as loading and refills the item list
 * from the repository. It then runs three fetches concurrently on the IO dispatcher (reviews
 * parsed from JSON, a plan list and a text value) and copies their results into vipViewModel2's
 * lists. Each list is cleared before it is refilled, so a repeated call replaces the data rather
 * than appending to it. Any exception becomes an error message and an empty-content state.
 */
package com.lorrovik.solnoro.viewmodel.vip

import com.lorrovik.common.model.dto.pay.PlanDto
import app.model3.GoodReview
import com.lorrovik.common.utils.extensions.errorMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import okio.ByteString.Companion.decodeBase64
import org.json.JSONArray
import java.nio.charset.Charset

    internal class VipLoadSuspendLambda(
        private val viewModel: VipViewModel
    ) {
        suspend operator fun invoke(scope: CoroutineScope) {
            try {
                val vip2 = viewModel.vipViewModel2
                // Loaded is set only after every list below has been refilled.
                vip2.productState.value = VipContent.Loading
                val items = vip2.items
                items.clear()
                val plans = viewModel.itemRepositoryState.value.loadItems()
                items.addAll(plans)
                val results = withContext(Dispatchers.IO) {
                    LoadAllSuspendLambda(viewModel).invoke(this)
                }
                // awaitAll returns results in the order the deferreds were passed, so these casts
                // depend on the order in LoadAllSuspendLambda: reviews at index 0, plans at 1 and
                // text at 2.
                val reviews = results[0] as List<GoodReview>
                val plansList = results[1] as List<PlanDto.Plan>
                val vipInfo = results[2] as String
                vip2.devicesList.clear()
                vip2.devicesList.addAll(reviews)
                vip2.plansList.clear()
                vip2.plansList.addAll(plansList)
                viewModel.setVipInfo(vipInfo)
                viewModel.loadSettings()
                viewModel.loadVipInfo()
                vip2.productState.value = VipContent.Loaded
            } catch (e: Exception) {
                // A failure in any concurrent fetch is rethrown by awaitAll and lands here, as do
                // repository errors.
                viewModel.vipViewModel2.showError(errorMessage(e.message))
                viewModel.vipViewModel2.productState.value = VipEmptyContent()
            }
        }

        private class LoadAllSuspendLambda(
            private val viewModel: VipViewModel
        ) {
            suspend operator fun invoke(scope: CoroutineScope): List<Any?> {
                // All three fetches run concurrently in the caller's scope, and if one throws,
                // awaitAll fails with that exception.
                return awaitAll(
                    scope.async {
                        FetchReviewsSuspendLambda(viewModel).invoke(this)
                    },
                    scope.async {
                        FetchItemsSuspendLambda(viewModel).invoke(this)
                    },
                    scope.async {
                        FetchTextSuspendLambda(viewModel).invoke(this)
                    }
                )
            }

            private class FetchReviewsSuspendLambda(
                private val viewModel: VipViewModel
            ) {
                suspend operator fun invoke(scope: CoroutineScope): List<GoodReview> {
                    val database = viewModel.databaseState.value
                    val info = "523039505246395352565a4a52566454"
                    // hex text to bytes, then Base64-decoded into the request key
                    val bytes = ByteArray(16)
                    // Each pair of hex digits becomes one byte: the high digit shifted left four
                    // bits plus the low digit, so "a3" gives 10*16+3 = 163, stored as the signed
                    // byte -93.
                    for (i in 0 until 32 step 2) {
                        bytes[i / 2] = ((Character.digit(info[i], 16) shl 4) + Character.digit(info[i + 1], 16)).toByte()
                    }
                    val token = String(bytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
                    // A null response becomes an empty string, which JSONArray rejects, so the
                    // method then returns an empty list.
                    val jsonString = database.requestData(token).orEmpty()
                    val reviews = mutableListOf<GoodReview>()
                    val array = try {
                        JSONArray(jsonString)
                    } catch (e: Exception) {
                        return reviews
                    }
                    for (i in 0 until array.length()) {
                        val obj = try {
                            array.getJSONObject(i)
                        } catch (e: Exception) {
                            // A non-object element ends parsing, and reviews already collected are
                            // kept.
                            break
                        }
                        val name = try {
                            obj.getString("userName")
                        } catch (e: Exception) {
                            ""
                        }
                        val avatar = try {
                            obj.getString("avatar")
                        } catch (e: Exception) {
                            ""
                        }
                        val text = try {
                            obj.getString("review")
                        } catch (e: Exception) {
                            ""
                        }
                        // Missing fields read as empty, so an entry is kept only when all three
                        // fields are present and non-blank.
                        if (name.isNotBlank() && avatar.isNotBlank() && text.isNotBlank()) {
                            reviews.add(GoodReview(name, avatar, text))
                        }
                    }
                    return reviews
                }
            }

            private class FetchItemsSuspendLambda(
                private val viewModel: VipViewModel
            ) {
                suspend operator fun invoke(scope: CoroutineScope): List<PlanDto.Plan> {
                    // Supplies the plan list placed at index 1 of the combined results.
                    return viewModel.fetchList()
                }
            }

            private class FetchTextSuspendLambda(
                private val viewModel: VipViewModel
            ) {
                suspend operator fun invoke(scope: CoroutineScope): String {
                    // Supplies the string at index 2, which is later passed to setVipInfo.
                    return viewModel.loadToken()
                }
            }
        }

    }
