// Stand-in (plain): Material's Text, Surface, progress indicator and colour scheme under R8 names; they record what they show.
package w

class a_2(@JvmField val a: Long, @JvmField val n: Long)

object c_2 { @JvmField val a = z.m2_2(null) }

class r_2(@JvmField val a: Long) {
    override fun toString() = "ProgressIndicator"
    companion object {
        @JvmStatic fun a(
            modifier: l0.m_2, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int,
            composer: z.p_2, changed: Int, defaults: Int,
        ) {
            composer.content.add(r_2(color))
        }
    }
}

object i0_2 {
    @JvmStatic fun b(
        text: String, modifier: l0.m_2?, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: z.p_2, changed: Int,
    ) {
        composer.content.add(text)
    }

    @JvmStatic fun c(
        text: r1.g, modifier: l0.m_2?, color: Long, fontSize: Long, fontWeight: u1.k_2?, fontFamily: u1.q_2?,
        letterSpacing: Long, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Any?, onTextLayout: Any?, style: Any?, composer: z.p_2, changed: Int,
    ) {
        composer.content.add(text)
    }
}

object f0_2 {
    @JvmStatic fun a(
        modifier: l0.m_2, color: Long, contentColor: Long, content: h0.e_2, composer: z.p_2, changed: Int, defaults: Int,
    ) {
        // Records the modifier with the colour as its background and ignores contentColor, which
        // Material's Surface provides to its content as LocalContentColor.
        composer.content.add(modifier.then("background", color))
        content(composer, 0)
    }
}
