@file:JvmName("PremiumTextCoroutines")

package pelnozo

import ads.AdsInitializer
import app.ads.binding.FragmentPremiumBinding
import com.zalvevel.universalcontrol.fragment.premium.PremiumFragment
import kotlinx.coroutines.CoroutineScope

/** Classic layout: once the weekly product is known, its price goes under the button. */
fun TrialLoader(fragment: PremiumFragment, views: FragmentPremiumBinding): suspend CoroutineScope.() -> Unit = {
    val price = AdsInitializer.getPrice(fragment.weeklyOfferObserver)
    if (price.isNotEmpty()) views.bottomText.text = "Just $price /Week"
}

/** Trial layout: once the trial product is known, its offer goes under the button. */
fun TrialCoroutine(fragment: PremiumFragment, views: FragmentPremiumBinding): suspend CoroutineScope.() -> Unit =
    TrialTextCoroutine(fragment, AdsInitializer.describeOffer(fragment.trialOfferObserver), views)

fun TrialTextCoroutine(fragment: PremiumFragment, offer: String, views: FragmentPremiumBinding): suspend CoroutineScope.() -> Unit = {
    if (offer.isNotEmpty()) views.bottomText.text = offer
}
