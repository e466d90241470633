/*
 * Converts between RedeemRequest values and JSON objects with the keys "token", "app_uid" and
 * "restore_behavior". Only restoreBehavior is tracked in the mask, so the reflective defaults
 * constructor is needed only when that key is absent. token is required on both construction
 * paths, and appUid is taken as read. toJson writes all three keys in a fixed order, passing
 * appUid through the nullable adapter.
 */
package com.qonversion.android.sdk.internal.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATED_JAVA_ANNOTATION", "ReplaceJavaStaticMethodWithKotlinAnalog",
    "DEPRECATION", "RedundantSuppression")
public class RedeemRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RedeemRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "app_uid",
      "restore_behavior")

  /**
   * Shared by token and restoreBehavior, both of which reject JSON null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "appUid")

  @Volatile
  private var constructorRef: Constructor<RedeemRequest>? = null
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RedeemRequest").append(')')
    }

  public override fun fromJson(reader: JsonReader): RedeemRequest {
    var token: String? = null
    var appUid: String? = null
    var restoreBehavior: String? = null
    // Only bit 2, for restoreBehavior, is ever cleared; reading token or appUid leaves mask0
    // unchanged.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null token throws here, while an absent token throws later through
        // Util.missingProperty.
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        // An absent key and an explicit null both leave appUid null.
        1 -> appUid = nullableStringAdapter.fromJson(reader)
        2 -> {
          restoreBehavior = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restoreBehavior", "restore_behavior",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffb means restore_behavior was read; if it was absent, mask0 stays -1 and
    // restoreBehavior takes its default below.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RedeemRequest(
          token = token ?: throw Util.missingProperty("token", "token", reader),
          appUid = appUid,
          restoreBehavior = restoreBehavior!!
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<RedeemRequest> = this.constructorRef ?:
        RedeemRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // token is checked again here because this path runs whenever restore_behavior is absent,
    // whether or not token was read.
    return localConstructor.newInstance(
        token ?: throw Util.missingProperty("token", "token", reader),
        appUid,
        restoreBehavior,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RedeemRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("app_uid")
    nullableStringAdapter.toJson(writer, value_.appUid)
    // restoreBehavior is always written, even when it holds its default.
    writer.name("restore_behavior")
    stringAdapter.toJson(writer, value_.restoreBehavior)
    writer.endObject()
  }
}
