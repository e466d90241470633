/*
 * Converts between RedeemResponse values and JSON objects with the keys "redeemed" and "app_uid",
 * using Moshi. fromJson reads the object's names and records in a bit mask which of the two
 * properties it found. If both were found, it calls the constructor directly. Otherwise it uses a
 * cached reflective lookup of the Kotlin synthetic defaults constructor, so that absent properties
 * take their declared defaults. toJson always writes both keys, in a fixed order.
 */
package com.qonversion.android.sdk.internal.dto.redemption

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATED_JAVA_ANNOTATION", "ReplaceJavaStaticMethodWithKotlinAnalog",
    "DEPRECATION", "RedundantSuppression")
public class RedeemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RedeemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("redeemed", "app_uid")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "redeemed")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "appUid")

  /**
   * Filled on the first reflective call and reused after that; threads racing on the first call
   * only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RedeemResponse>? = null
  /**
   * 36 is the exact length of "GeneratedJsonAdapter(RedeemResponse)".
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RedeemResponse").append(')')
    }

  public override fun fromJson(reader: JsonReader): RedeemResponse {
    var redeemed: Boolean? = false
    var appUid: String? = null
    // A set bit marks a parameter still unread: bit 0 is redeemed and bit 1 is appUid, and the
    // synthetic constructor replaces the values at set bits with defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for redeemed throws instead of falling back to the default.
          redeemed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redeemed",
              "redeemed", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          appUid = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null still clears bit 1, so appUid becomes null rather than its
          // default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 are both cleared; with only "redeemed" present, mask0 is
    // 0xfffffffe, so appUid is defaulted below.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RedeemResponse(
          redeemed = redeemed!!,
          appUid = appUid
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<RedeemResponse> = this.constructorRef ?:
        RedeemResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        redeemed,
        appUid,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RedeemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("redeemed")
    booleanAdapter.toJson(writer, value_.redeemed)
    writer.name("app_uid")
    nullableStringAdapter.toJson(writer, value_.appUid)
    writer.endObject()
  }
}
