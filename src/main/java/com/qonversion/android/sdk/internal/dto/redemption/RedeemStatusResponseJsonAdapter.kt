/*
 * Converts between RedeemStatusResponse values and JSON objects with the boolean keys "consumed"
 * and "expired", sharing one Moshi boolean adapter for both. fromJson clears one bit of a mask for
 * each key it reads and ignores unknown keys. If both keys appear, it calls the primary
 * constructor. Otherwise it calls the Kotlin synthetic defaults constructor, found by reflection
 * once and cached. toJson writes both keys back in a fixed order.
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
public class RedeemStatusResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RedeemStatusResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("consumed", "expired")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "consumed")

  /**
   * Cached after the first reflective lookup; a race only repeats the lookup and stores an
   * equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<RedeemStatusResponse>? = null
  /**
   * 42 is the exact length of "GeneratedJsonAdapter(RedeemStatusResponse)".
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RedeemStatusResponse").append(')')
    }

  public override fun fromJson(reader: JsonReader): RedeemStatusResponse {
    // The false starting values are placeholders; when a key is absent, its mask bit stays set and
    // the synthetic constructor uses the declared default instead.
    var consumed: Boolean? = false
    var expired: Boolean? = false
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
          consumed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consumed",
              "consumed", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null for either key throws through Util.unexpectedNull rather than being
          // treated as absent.
          expired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expired",
              "expired", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // If only "expired" is present, mask0 is 0xfffffffd, so bit 0 stays set and consumed takes its
    // default through the reflective path.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RedeemStatusResponse(
          consumed = consumed!!,
          expired = expired!!
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<RedeemStatusResponse> = this.constructorRef ?:
        RedeemStatusResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter that sets the synthetic constructor apart from
    // the primary one.
    return localConstructor.newInstance(
        consumed,
        expired,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RedeemStatusResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consumed")
    booleanAdapter.toJson(writer, value_.consumed)
    writer.name("expired")
    booleanAdapter.toJson(writer, value_.expired)
    writer.endObject()
  }
}
