/*
 * Stateless helpers that build strings, forward calls to library and SDK objects, and do small
 * numeric conversions. The append methods change the caller's StringBuilder and return a toString
 * snapshot, so the builder keeps the new text after the call. The startBuilder methods instead
 * return a new builder that the caller can keep appending to. The applyTo…At methods read one
 * element by index and pass it to a caller-supplied function, converting numeric elements to their
 * unsigned type first. The logging helpers join a prefix with a value and pass the result to Log,
 * Trace or b_2, and because the object has no fields, calls can come in any order.
 */
package app.util

import android.graphics.Canvas
import android.util.Base64
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.asm.MethodWriter
import com.alibaba.fastjson.parser.JSONLexerBase
import com.alibaba.fastjson.parser.JSONScanner
import com.alibaba.fastjson.parser.deserializer.ASMDeserializerFactory
import com.hjq.widget.layout.SettingBar
import com.nortetix.chatapp.ui.activity.PersonalDataActivity
import com.netease.lava.api.Trace
import com.netease.lava.webrtc.Size
import com.netease.nimlib.i.a.c_2
import com.netease.nimlib.log.b_2
import com.netease.nimlib.push.packet.c.d_2
import com.netease.nimlib.push.packet.c.f_2
import com.netease.nimlib.sdk.InvocationFuture
import com.netease.yunxin.kit.corekit.im.utils.onResult
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import com.umeng.commonsdk.debug.UMLogUtils

import d.f.a.d.z0

import java.io.File

// TextHelper：常用的拼接、日志与转换辅助方法
object TextHelper {
    // 追加 c_2.a 的转换结果与后缀
    fun appendEncodedThenSuffix(encoded: String, builder: StringBuilder, suffix: String): String {
        // The decoded text goes after anything the builder already holds, then the suffix follows
        // it, so the builder keeps the combined text and the return is a snapshot of it.
        val decoded = c_2.a(encoded)
        builder.append(decoded)
        builder.append(suffix)
        return builder.toString()
    }

    // 拼接前缀与列表的 toString
    fun concatWithList(prefix: String, items: ArrayList<*>): String {
        // The list is rendered by ArrayList.toString, so prefix "ids=" with [1, 2] gives "ids=[1,
        // 2]" and an empty list gives "ids=[]".
        return prefix + items.toString()
    }

    // 追加 Int 与字符
    fun appendIntAndChar(builder: StringBuilder, value: Int, tail: Char): String {
        // The Int is appended as decimal digits and the Char as the character itself, not its
        // code, so builder "x=" with 5 and ';' yields "x=5;".
        builder.append(value)
        builder.append(tail)
        return builder.toString()
    }

    // 追加 Int 与字符串
    fun appendIntAndString(builder: StringBuilder, value: Int, tail: String): String {
        builder.append(value)
        builder.append(tail)
        return builder.toString()
    }

    // 追加字符串与字符
    fun appendStringAndChar(builder: StringBuilder, value: String, tail: Char): String {
        builder.append(value)
        builder.append(tail)
        return builder.toString()
    }

    // 追加字符串与两个字符
    fun appendStringAndTwoChars(builder: StringBuilder, value: String, a: Char, b: Char): String {
        builder.append(value)
        builder.append(a)
        builder.append(b)
        return builder.toString()
    }

    // 追加两个字符串
    fun appendTwoStrings(builder: StringBuilder, first: String, second: String): String {
        builder.append(first)
        builder.append(second)
        return builder.toString()
    }

    /**
     * Appends the three strings in argument order to the caller's builder, which keeps them after
     * the call, and returns the builder's whole content.
     */
    fun appendThreeStrings(builder: StringBuilder, first: String, second: String, third: String): String {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        return builder.toString()
    }

    // 将 d_2.a 的结果写入列表，并返回两数之和
    fun addEncodedPacketAndSum(packet: f_2, addresses: MutableList<Any>, startIndex: Int, increment: Int): Int {
        // The list gains one element on every call, whatever the sum. The returned sum is plain
        // Int addition and wraps on overflow, so Int.MAX_VALUE plus 1 gives Int.MIN_VALUE.
        addresses.add(d_2.a(packet))
        return startIndex + increment
    }

    // 格式化列表与尾部字符
    fun appendListAndChar(builder: StringBuilder, items: List<*>, tail: Char): String {
        // The list is appended through its toString, so [1, 2] with ';' adds "[1, 2];".
        builder.append(items)
        builder.append(tail)
        return builder.toString()
    }

    // 追加布尔与字符
    fun appendBoolAndChar(builder: StringBuilder, flag: Boolean, tail: Char): String {
        builder.append(flag)
        builder.append(tail)
        return builder.toString()
    }

    // 调用 visitMethodInsn 后返回新的 StringBuilder
    fun visitMethodInsnAndNewBuilder(mv: MethodWriter, opcode: Int, owner: String, name: String, desc: String): StringBuilder {
        // The returned builder is new and empty, and nothing written to mv ends up in it.
        mv.visitMethodInsn(opcode, owner, name, desc)
        return StringBuilder()
    }

    // 创建 StringBuilder 并拼接前缀
    fun startBuilder(prefix: String): StringBuilder {
        // Returns the builder rather than a String so callers can keep chaining appends onto it.
        return StringBuilder().append(prefix)
    }

    // 创建 StringBuilder 并拼接前缀、Int、后缀
    fun startBuilderWithIntAndString(prefix: String, value: Int, tail: String): StringBuilder {
        return StringBuilder().append(prefix).append(value).append(tail)
    }

    /**
     * Arguments are appended in order, so ("size=", 3, "x", 4, "") builds "size=3x4".
     */
    fun startBuilderWithTwoIntsAndStrings(prefix: String, first: Int, middle: String, second: Int, tail: String): StringBuilder {
        return StringBuilder().append(prefix).append(first).append(middle).append(second).append(tail)
    }

    // 创建 StringBuilder 并拼接两个字符串
    fun startBuilderWithTwoStrings(first: String, second: String): StringBuilder {
        return StringBuilder().append(first).append(second)
    }

    fun startBuilderWithThreeStrings(first: String, second: String, third: String): StringBuilder {
        return StringBuilder().append(first).append(second).append(third)
    }

    fun startBuilderWithFiveStrings(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder {
        return StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)
    }

    // 在 LinkedHashMap 中写入空列表并返回
    fun putNewListInLinkedMap(map: LinkedHashMap<Any, Any>, key: Any): ArrayList<Any> {
        // Any value already stored under key is replaced. The returned list is the stored
        // instance, so items added to it later show up in the map. A new key goes to the end of
        // the insertion order, while an existing key keeps its place.
        val list = ArrayList<Any>()
        map[key] = list
        return list
    }

    // 参数非空时返回 CharSequence 长度
    fun checkedCharSequenceLength(array: CharSequence, name: String, type: Function1<*, *>, property: String): Int {
        return array.length
    }

    // 在可变 Map 中写入空列表并返回
    fun putNewListInMap(map: MutableMap<Any, Any>, key: Any): ArrayList<Any> {
        // Any previous value under key is replaced, and the returned list is the same instance
        // that is stored in map.
        val list = ArrayList<Any>()
        map[key] = list
        return list
    }

    // 创建单键值 HashMap 并返回
    fun singletonHashMap(key: String, value: String): HashMap<String, String> {
        // The map is mutable, so callers may add more entries to it.
        val map = HashMap<String, String>()
        map[key] = value
        return map
    }

    // 参数非空时返回 Iterable 的 Iterator
    fun checkedIterableIterator(iterable: Iterable<*>, name: String, type: Function1<*, *>, property: String): Iterator<*> {
        return iterable.iterator()
    }

    // 参数非空时返回 Sequence 的 Iterator
    fun checkedSequenceIterator(array: Sequence<*>, name: String, type: Function1<*, *>, property: String): Iterator<*> {
        return array.iterator()
    }

    // 创建单键值 LinkedHashMap 并返回
    fun singletonLinkedHashMap(k: String, v: String): LinkedHashMap<String, String> {
        val map = LinkedHashMap<String, String>()
        map[k] = v
        return map
    }

    // 调用 b1 后返回 KotlinNothingValueException
    fun createNothingValueException(): KotlinNothingValueException {
        // The exception is returned, not thrown, so the caller has to throw it.
        h.b.j4.k_2.b1()
        return KotlinNothingValueException()
    }

    // 获取字符串中的字符
    fun lexerCharAt(base: Int, bias: Int, index: Int, lexer: JSONLexerBase): Char {
        // The position read is the sum of the three offsets, so 10 + 2 + 3 reads index 15; the sum
        // is not range-checked here.
        return lexer.charAt(base + bias + index)
    }

    // 创建 Size 并写入 Map
    fun putSizeInMap(width: Int, height: Int, map: HashMap<String, Size>, key: String) {
        // A new Size replaces any entry already stored under key.
        map[key] = Size(width, height)
    }

    // 获取字符串中的字符
    fun scannerCharAt(base: Int, bias: Int, index: Int, scanner: JSONScanner): Char {
        return scanner.charAt(base + bias + index)
    }

    // 恢复快照次数
    fun restoreCanvasCount(a: Int, paint: Canvas, b: Int, c: Int) {
        // Canvas.restoreToCount pops saved states until the save count equals b, which undoes
        // clips and transforms made after that save.
        paint.restoreToCount(b)
    }

    // 注册 onResult 回调后返回 b() 的结果
    fun invokeAndGetResult(resultHolder: InvocationFuture<*>, label: String, asm: InvocationFuture<*>, factory: g.x2.k_2, context: String, opcode: Int, target: Any?): Any? {
        // factory.b() is read straight after the callback is registered, with no wait in between.
        asm.onResult(factory, context)
        return factory.b()
    }

    // 触发 onError
    fun notifyUiError(code: Int, message: String, name: String, listener: IUiListener) {
        listener.onError(UiError(code, message,name))
    }

    // 取出指定位置的字符并调用 invoke
    fun applyToCharAt(sequence: CharSequence, index: Int, type: Function1<Any?, Any?>): Any? {
        // An index outside the sequence throws before type is invoked.
        val value = sequence[index]
        return type.invoke(value)
    }

    // 从资源读取颜色并设置到 SettingBar
    fun setBarColorFromResource(activity: PersonalDataActivity, colorId: Int, bgBar: SettingBar) {
        bgBar.F(activity.resources.getColor(colorId))
    }

    // 取出指定位置的无符号字节并调用 invoke
    fun applyToByteAt(bytes: ByteArray, index: Int, type: Function1<Any?, Any?>): Any? {
        val value = bytes[index]
        // The byte is reinterpreted, not clamped: -1 reaches type as 255u, while 0 to 127 pass
        // through unchanged.
        return type.invoke(value.toUByte())
    }

    // 收集参数并生成变量名
    fun appendContextVar(builder: StringBuilder, param: String, suffix: String, ctx: ASMDeserializerFactory.Context): Int {
        // The name passed to var is the builder's full content, so any text already in builder
        // becomes part of it; an empty builder with "entity" and "_asm" gives "entity_asm".
        builder.append(param)
        builder.append(suffix)
        return ctx.`var`(builder.toString())
    }

    // 取出指定位置的无符号整数并调用 invoke
    fun applyToIntAt(array: IntArray, index: Int, type: Function1<Any?, Any?>): Any? {
        val value = array[index]
        // Negative values wrap around, so -1 becomes 4294967295u.
        return type.invoke(value.toUInt())
    }

    // 以 r() 的结果调用 a，再调用 b
    fun sendRequestForResult(packet: com.netease.nimlib.d.e.a_2, callback: com.netease.nimlib.l.k_2) {
        callback.a(packet.r()).b()
    }

    // 取出指定位置的无符号长整数并调用 invoke
    fun applyToLongAt(array: LongArray, index: Int, type: Function1<Any?, Any?>): Any? {
        val value = array[index]
        // -1 becomes 18446744073709551615u, and non-negative values keep their value.
        return type.invoke(value.toULong())
    }

    // 记录包信息后输出日志
    fun logPacketWithFields(packet: com.netease.nimlib.push.packet.a_2, length: Int, data: String, decoder: com.netease.nimlib.push.packet.b.c_2, suffix: String) {
        // The packet details go to b_2.a before the suffix is logged through b_2.H, so the two
        // entries appear in that order.
        b_2.a(length, packet.j(), data, decoder)
        b_2.H(suffix)
    }

    // 取出指定位置的无符号短整数并调用 invoke
    fun applyToShortAt(array: ShortArray, index: Int, type: Function1<Any?, Any?>): Any? {
        val value = array[index]
        // -1 becomes 65535u, and non-negative values keep their value.
        return type.invoke(value.toUShort())
    }

    // 记录包信息后输出日志
    fun logPacketListWithFields(packet: com.netease.nimlib.push.packet.a_2, length: Int, data: String, decoder: ArrayList<*>, suffix: String) {
        b_2.a(length, packet.j(), data, decoder)
        b_2.H(suffix)
    }

    // 追加十六进制整数与字符串
    fun appendHexAndString(seed: Int, builder: StringBuilder, value: String): String {
        // Integer.toHexString gives lower-case digits without padding and treats negatives as
        // unsigned, so 255 gives "ff" and -1 gives "ffffffff".
        builder.append(Integer.toHexString(seed))
        builder.append(value)
        return builder.toString()
    }

    // 打印异常并通过 b_2.E 记录
    fun logExceptionPair(exception: Exception, first: String, second: Exception) {
        // The stack trace printed is the one from exception. The logged text uses second's
        // toString, which is its class name plus any message.
        exception.printStackTrace()
        b_2.E(first + second)
    }

    // 追加 RecyclerView 的异常标签
    fun appendExceptionLabel(target: RecyclerView, builder: StringBuilder): String {
        builder.append(target.exceptionLabel())
        return builder.toString()
    }

    // 拼接整数并记录 Trace 日志
    fun traceIntMessage(label: String, value: Int, tag: String) {
        // Trace.i takes the tag first; label "count=" with 3 logs "count=3".
        Trace.i(tag, label + value)
    }

    // 追加类名再输出
    fun appendClassName(type: Class<*>, builder: StringBuilder): String {
        // Class.name is the binary name, so a nested class shows as "Outer$Inner" and an IntArray
        // shows as "[I".
        builder.append(type.name)
        return builder.toString()
    }

    // 编码后输出 Base64 字符串
    fun appendBase64Encoded(input: String, flags: Int, builder: StringBuilder, sink: StringBuffer) {
        // The encoded text goes into builder first. sink then receives the builder's whole
        // content, including anything it held before; flags are Android Base64 flags such as
        // NO_WRAP.
        builder.append(Base64.encodeToString(com.tencent.open.utils.k_2.j(input), flags))
        sink.append(builder.toString())
    }

    // 字符串拼接整数
    fun concatStringAndInt(left: String, right: Int): String {
        return left + right
    }

    // 拼接字符串并记录错误
    fun logErrorWithException(prefix: String, exception: Exception, tag: String) {
        // Log.e takes the tag first. The exception is joined through its toString, so only its
        // class and message are logged, not its stack trace.
        Log.e(tag, prefix + exception)
    }

    // 使用距离比例计算偏移
    fun scaleAndOffset(value: Float, base: Float, scale: Float, offset: Float): Float {
        // Value 5, base 1, scale 2 and offset 3 give (5 - 1) * 2 + 3 = 11.
        return (value - base) * scale + offset
    }

    // 拼接字符串并记录错误
    fun logErrorWithThrowable(prefix: String, throwable: Throwable, tag: String) {
        Log.e(tag, prefix + throwable)
    }

    // 按偏移截取字符串
    fun substringFromIndex(text: String, index: Int, offset: Int): String {
        // The end index is length plus index, so index is zero or negative to trim the tail:
        // "abcdef" with index -1 and offset 2 gives "cde". An end beyond the length, or below
        // offset, throws.
        return text.substring(offset, text.length + index)
    }

    // 拼接布尔值的日志输出
    fun traceBoolMessage(label: String, value: Boolean, tag: String) {
        Trace.i(tag, label + value)
    }

    // 字符串拼接整数和后缀
    fun concatStringIntString(left: String, middle: Int, right: String): String {
        return left + middle + right
    }

    // 字符串、字符与后缀拼接
    fun appendStringCharString(builder: StringBuilder, prefix: String, tail: Char, suffix: String) {
        builder.append(prefix)
        builder.append(tail)
        builder.append(suffix)
    }

    // 拼接前缀、Int与后缀
    fun concatStringIntStringInt(first: String, second: Int, middle: String, third: Int): String {
        return first + second + middle + third
    }

    // 无符号整数加上偏移后返回其位值
    fun unsignedPlusOffset(value: UInt, offset: Int): Int {
        // toInt keeps the bits, so 4294967295u becomes -1 and adding 1 gives 0.
        return value.toInt() + offset
    }

    // 追加长整型
    fun concatStringAndLong(prefix: String, value: Long): String {
        return prefix + value
    }

    // 追加三个字符串字符
    fun appendThreeStringsVoid(builder: StringBuilder, prefix: String, middle: String, suffix: String) {
        builder.append(prefix)
        builder.append(middle)
        builder.append(suffix)
    }

    // 拼接字符串与长整型及后缀
    fun concatStringLongString(prefix: String, value: Long, suffix: String): String {
        return prefix + value + suffix
    }

    // 追加四个字符串字符
    fun appendFourStringsVoid(builder: StringBuilder, prefix: String, middle: String, suffix: String, end: String) {
        builder.append(prefix)
        builder.append(middle)
        builder.append(suffix)
        builder.append(end)
    }

    // 拼接前缀、Fragment 与后缀
    fun concatStringFragmentString(prefix: String, value: Fragment, suffix: String): String {
        return prefix + value + suffix
    }

    // 判断字符串是否等于 z0.a_2.a(z0.c()) 的结果
    fun isCurrentUser(value: String): Boolean {
        // Kotlin == on strings compares contents, and it gives false rather than throwing if the
        // right side is null.
        return value == z0.a_2.a(z0.c())
    }

    // 拼接字符串与对象
    fun concatStringAndObject(prefix: String, value: Any?): String {
        // A null value is appended as the text "null".
        return prefix + value
    }

    // 判断文件是否存在
    fun fileExists(path: String): Boolean {
        // A relative path is resolved against the process working directory.
        return File(path).exists()
    }

    // 拼接字符串与对象字符串
    fun concatStringObjectToString(prefix: String, value: Any?): String {
        return (prefix + value).toString()
    }

    // 返回当前调用堆栈
    fun currentStackTrace(): Array<StackTraceElement> {
        // The Throwable is created here, so the first element is this method's own frame and the
        // caller's frame follows it.
        return Throwable().stackTrace
    }

    // 拼接两个字符串
    fun concatTwoStrings(first: String, second: String): String {
        return first + second
    }

    // 线性公式求和
    fun linearLongSum(a: Long, b: Long, c: Long, d: Long): Long {
        // Arguments 2, 3, 4 and 5 give 2 * 3 + 4 + 5 = 15; overflow wraps silently.
        return a * b + c + d
    }

    // 拼接三个字符串
    fun concatThreeStrings(first: String, second: String, third: String): String {
        return first + second + third
    }

    // 用 Map 构造 b_2 后调用 y
    fun queryWithMap(params: HashMap<*, *>, service: d.k.d.n.k_2): d.k.d.n.d_2 {
        return service.y(d.k.d.g.b_2(params))
    }

    // 数值从范围映射到目标范围
    fun normalizeValue(base: Float, min: Float, range: Float, target: Float): Float {
        // Base 7, min 2, range 10 and target 1 give 0.5 + 1 = 1.5; a range of 0 yields infinity or
        // NaN rather than throwing.
        return (base - min) / range + target
    }

    // 拼接四个字符串
    fun concatFourStrings(first: String, second: String, third: String, fourth: String): String {
        return first + second + third + fourth
    }

    // 追加 URL 并返回
    fun appendUrl(raw: String, builder: StringBuilder): String {
        builder.append(UMLogUtils.makeUrl(raw))
        return builder.toString()
    }
}
