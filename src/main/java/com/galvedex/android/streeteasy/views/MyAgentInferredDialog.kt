/*
 * Builds a modal describing an agent contact. onCreate sets the layout and makes the dialog
 * cancelable, and show() fills the views after super.show(), so every show repopulates text and
 * listeners from myAgent. The agent image is loaded twice through Glide into two image views, one
 * with a bordered circle transform and one with a plain circle crop. Part of the description is
 * bolded, and the tail of the opt-out message becomes a purple, non-underlined link that calls
 * listener.cancelMyAgent() and then dismisses. The background, the agent container and the up
 * arrow all dismiss the dialog.
 */
package com.galvedex.android.streeteasy.views

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galvedex.android.streeteasy.R.color
import com.galvedex.android.streeteasy.R.drawable
import com.galvedex.android.streeteasy.R.id
import com.galvedex.android.streeteasy.R.layout
import com.galvedex.android.streeteasy.R.string
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.repository.OpaqueContactApi

class MyAgentInferredDialog(
    context: Context,
    private val myAgent: OpaqueContactApi.PremierAgentContact,
    themeResId: Int,
    val listener: MyAgentInferredDialogListener
) : Dialog(context, themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layout.fragment_my_agent_inferred)
        setCancelable(true)
    }

    /**
     * Dialog.show() runs onCreate on the first show, so the content view exists before
     * showMyAgentInferredModal looks up views.
     */
    override fun show() {
        super.show()
        showMyAgentInferredModal()
    }

    /**
     * setOnClickListener replaces any earlier listener, so repeated shows overwrite state rather
     * than stacking handlers.
     */
    private fun showMyAgentInferredModal() {
        // Set our onClick listeners
        val backgroundView = findViewById<View>(id.empty_background_view)
        backgroundView.setOnClickListener {
            dismiss()
        }

        val myAgentContainer = findViewById<View>(id.premier_client_container)
        val myAgentName = myAgentContainer.findViewById<View>(id.premier_client_header) as TextView
        myAgentName.text = myAgent.displayName

        myAgentContainer.setOnClickListener {
            dismiss()
        }

        // Converts 2 dp to pixels. For example, density 3.0 gives 6 px, and toInt truncates any
        // fraction.
        val borderWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            2.0f,
            context.resources.displayMetrics
        )

        val borderedCircleCrop = BorderedCircleCrop(
            borderWidth.toInt(),
            context.getColor(color.white)
        )

        // The placeholder is shown until the image loads.
        Glide.with(context).load(myAgent.imageUrl)
            .apply(RequestOptions().placeholder(drawable.image_placeholder_circle_full).transform(borderedCircleCrop)).into(findViewById<ImageView>(id.premier_client_image))

        Glide.with(context).load(myAgent.imageUrl)
            .apply(RequestOptions().placeholder(drawable.ic_agent_active).circleCrop())
            .into(findViewById<ImageView>(id.iv_premier_client_icon))

        val premierServicesText = findViewById<View>(id.premier_services) as TextView
        premierServicesText.text = context.getString(string.premier_agent_service_modal_header, myAgent.displayName)


        val premierClientMyAgentText = findViewById<View>(id.tv_name) as TextView
        premierClientMyAgentText.text = myAgent.displayName

        val clientStatusText = findViewById<View>(id.tv_premier_client_text) as TextView
        clientStatusText.text = myAgent.businessName

        val clientPhoneText = findViewById<View>(id.tv_premier_client_phone) as TextView
        clientPhoneText.text = myAgent.phone

        val premierDescription =
            context.getString(string.premier_agent_service_modal_description)
        val boldStartText = context.getString(string.premier_service_agent)
        // The bold range starts at the first occurrence of the premier_service_agent text and
        // spans its length.
        val boldStartIndex = premierDescription.indexOf(boldStartText)

        val spannableString = SpannableString(premierDescription)
        val boldSpan = StyleSpan(Typeface.BOLD)
        spannableString.setSpan(
            boldSpan,
            boldStartIndex,
            boldStartIndex + context.getString(string.premier_service_agent).length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val promoDescription = findViewById<View>(id.promo_description) as TextView
        promoDescription.text = spannableString

        // Opens the learn-more page only when the context is an SETrackingActivity. Otherwise the
        // tap does nothing.
        findViewById<View>(id.button_unverified).setOnClickListener {
            (context as? SETrackingActivity)?.redirectToWeb(string.premier_agent_learn_more_url)
        }
        findViewById<View>(id.upArrow).setOnClickListener {
            dismiss()
        }

        val message = context.getString(string.premier_agent_opt_out_agreement)
        val clickableText = context.getString(string.premier_agent_unassigned_footer_two)
        // Both spans run from the first occurrence of the clickable text to the end of the
        // message. For example, a 50-character message with the text at 30 covers 30 to 50.
        val startIndex = message.indexOf(clickableText)

        val endIndex = message.length

        val spannableStringRemove = SpannableString(message)
        spannableStringRemove.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, color.purple_400)),
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringRemove.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener.cancelMyAgent()
                    dismiss()
                }

                // Keeps ClickableSpan's default link styling but removes the underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            },
            startIndex,
            message.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(id.tv_remove_agent).text = spannableStringRemove
        // A ClickableSpan receives taps only when the TextView has a movement method like this
        // one.
        findViewById<TextView>(id.tv_remove_agent).movementMethod = LinkMovementMethod.getInstance() // Text link clicks

    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface MyAgentInferredDialogListener{
        fun cancelMyAgent()
    }
}
