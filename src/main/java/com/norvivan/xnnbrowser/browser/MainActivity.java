/*
 * Builds the app's start screen, a scrolling list of website shortcuts. onCreate inflates
 * activity_main and makes three static calls on c.b.a.a.c.a_2, passing it this activity, a key
 * string, d0.INTERSTITIAL and an AdLoadListener. It then fills an ArrayList with 160 hard-coded
 * SiteEntry values, each an icon resource, a label and an address, and hands the list to a
 * SiteAdapter on the RecyclerView. Last, it attaches a BackButtonListener to the back button. The
 * class keeps no fields: everything built in onCreate is held by the views, the adapter and the
 * listeners, and onDestroy does no teardown of its own.
 */
package com.norvivan.xnnbrowser.browser;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import c.d.e.d0;
import app.ui.handlers.AdLoadListener;
import app.ui.handlers.BackButtonListener;
import app.ui.handlers.SiteAdapter;
import app.ui.handlers.SiteEntry;

import com.norvivan.xnnbrowser.R;

import java.util.ArrayList;

/**
 * Declares no fields, so no list, adapter or listener reference outlives onCreate inside this
 * class itself; they live on only through the views and the objects that received them. Being an
 * AppCompatActivity, it must be declared in the manifest to be started.
 */
public class MainActivity extends AppCompatActivity {
@Override
public void onCreate(Bundle savedInstanceState) {
// The superclass call has to come first: AppCompatActivity sets up its delegate and restores any
// saved state there, and setContentView below relies on that.
super.onCreate(savedInstanceState);
// From here on, every findViewById in this method depends on this layout defining both
// recyclerView and backBtn; if either id is missing, the lookup returns null and the next call on
// it throws a NullPointerException, ending onCreate.
setContentView(R.layout.activity_main);

// Ad SDK setup for the interstitial unit
c.b.a.a.c.a_2.y0(this, "YOUR_APP_KEY", d0.INTERSTITIAL);
// The AdLoadListener gets this activity as its argument, so it holds a reference to the screen for
// as long as whatever receives it keeps it. This call sits between the setup call above and the
// final call below, in the order the three are written.
c.b.a.a.c.a_2.p1(new AdLoadListener(this));
c.b.a.a.c.a_2.U0();

// Looked up only after setContentView, because before the layout is inflated the id cannot resolve
// and the result would be null.
RecyclerView recyclerView = findViewById(R.id.recyclerView);
// Tells the RecyclerView that adapter changes never change its own size, so an insert or removal
// does not force a full relayout of the parent. This holds only while the layout gives the list a
// size that does not depend on how many items it has.
recyclerView.setHasFixedSize(true);
// Marks the view as holding transient state so the framework keeps this instance instead of
// treating it as reusable. View counts these calls, and nothing in this class makes a matching
// false call, so the flag stays set for the life of the view.
recyclerView.setHasTransientState(true);
// The list is built in full before the adapter sees it. Each entry takes a drawable resource id, a
// display label and an address, in that order. Entries keep their insertion order, and nothing
// checks labels or addresses for duplicates or valid form.
ArrayList<SiteEntry> sites = new ArrayList<>();
// Drawable names such as linkdin are spelled independently of the labels and must match the
// resource file names exactly. Renaming an image file without changing its R.drawable reference
// here makes the build fail.
sites.add(new SiteEntry(R.drawable.linkdin, "LinkedIn", "https://in.linkedin.com/"));
sites.add(new SiteEntry(R.drawable.messanger, "Messenger", "https://www.messenger.com/"));
sites.add(new SiteEntry(R.drawable.quora, "Quora", "https://www.quora.com/"));
sites.add(new SiteEntry(R.drawable.twitter, "Twitter", "https://twitter.com/"));
sites.add(new SiteEntry(R.drawable.youtube, "YouTube", "https://www.youtube.com/"));
sites.add(new SiteEntry(R.drawable.aol, "Aol", "https://www.aol.com/"));
sites.add(new SiteEntry(R.drawable.badoo, "Badoo", "https://badoo.com/"));
sites.add(new SiteEntry(R.drawable.bing, "Bing", "https://www.bing.com/"));
// A few addresses point below the site root (a path, a query or a login page) rather than at the
// home page; the string is passed on exactly as written, with nothing here normalising it.
sites.add(new SiteEntry(R.drawable.blogger, "Blogger", "https://www.blogger.com/about/?bpli=1"));
sites.add(new SiteEntry(R.drawable.evernote, "Evernote", "https://evernote.com/"));
sites.add(new SiteEntry(R.drawable.flicker, "Flickr", "https://www.flickr.com/"));
sites.add(new SiteEntry(R.drawable.foursquare, "Foursquare", "https://foursquare.com/"));
sites.add(new SiteEntry(R.drawable.gmail, "Gmail", "https://www.gmail.com/"));
sites.add(new SiteEntry(R.drawable.googleclassroom, "Google Classroom", "https://classroom.google.com"));
sites.add(new SiteEntry(R.drawable.hi5, "Hi5", "https://hi5.com/"));
sites.add(new SiteEntry(R.drawable.line, "Line", "https://line.me/en/"));
sites.add(new SiteEntry(R.drawable.meetme, "MeetMe", "https://www.meetme.com/"));
sites.add(new SiteEntry(R.drawable.penzu, "Penzu", "https://penzu.com/"));
sites.add(new SiteEntry(R.drawable.spotify, "Spotify", "https://www.spotify.com/"));
sites.add(new SiteEntry(R.drawable.tumbler, "Tumbler", "https://www.tumblr.com/"));
sites.add(new SiteEntry(R.drawable.twoo, "Twoo", "https://www.twoo.com/"));
sites.add(new SiteEntry(R.drawable.yahoo, "Yahoo!", "https://www.yahoo.com"));
sites.add(new SiteEntry(R.drawable.yandexmail, "Yandex Mail", "https://mail.yandex.com/"));
sites.add(new SiteEntry(R.drawable.buffer, "Buffer", "https://buffer.com/"));
sites.add(new SiteEntry(R.drawable.live_journal, "LiveJournal", "https://www.livejournal.com/"));
sites.add(new SiteEntry(R.drawable.meetup, "Meet Up", "https://www.meetup.com/"));
sites.add(new SiteEntry(R.drawable.mixi, "Mixi", "https://mixi.jp/"));
sites.add(new SiteEntry(R.drawable.my_heritage, "MyHeritage", "https://www.myheritage.com/"));
sites.add(new SiteEntry(R.drawable.pintrest, "Pinterest", "https://www.pinterest.com/"));
sites.add(new SiteEntry(R.drawable.reddit, "Reddit", "https://www.reddit.com/"));
sites.add(new SiteEntry(R.drawable.rever_nation, "Reverb Nation", "https://www.reverbnation.com/"));
sites.add(new SiteEntry(R.drawable.roposo, "Roposo", "https://www.roposo.com/"));
sites.add(new SiteEntry(R.drawable.skype, "Skype", "https://www.skype.com/en/"));
sites.add(new SiteEntry(R.drawable.skyrock, "Skyrock", "https://www.skyrock.mobi/"));
sites.add(new SiteEntry(R.drawable.slack, "Slack", "https://slack.com/intl/en-in/"));
sites.add(new SiteEntry(R.drawable.tagged, "Tagged", "https://m.tagged.com/login"));
sites.add(new SiteEntry(R.drawable.vine, "Vine", "https://vine.co/"));
sites.add(new SiteEntry(R.drawable.vk, "VK", "https://m.vk.com/"));
sites.add(new SiteEntry(R.drawable.wattpad, "Wattpad", "https://www.wattpad.com/"));
sites.add(new SiteEntry(R.drawable.wix, "Wix", "https://www.wix.com/"));
sites.add(new SiteEntry(R.drawable.zoosk, "Zoosk", "https://www.zoosk.com/login"));
// From here through the Karnival entry, each address is built from the same tracking-redirect
// prefix. The id parameter carries the account identifier, campaign names the payout type, and the
// url parameter carries the real destination, placed at the end without encoding.
sites.add(new SiteEntry(R.drawable.bibasket, "Big basket", "https://inr.deals/track?id=YOUR_AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://www.bigbasket.com/"));
sites.add(new SiteEntry(R.drawable.amazon, "Amazon", "https://inr.deals/track?id=YOUR_AFFILIATE_ID&src=merchant-backend&campaign=cps&url=http://www.amazon.in"));
sites.add(new SiteEntry(R.drawable.flipkart, "Flipkart", "https://inr.deals/track?id=YOUR_AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://www.flipkart.com/"));
sites.add(new SiteEntry(R.drawable.aliexpress, "Aliexpress", "https://inr.deals/track?id=YOUR_AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://www.aliexpress.com/"));
sites.add(new SiteEntry(R.drawable.paytm_mall, "Paytm mall", "https://inr.deals/track?id=YOUR_AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://paytmmall.com"));
sites.add(new SiteEntry(R.drawable.myntra, "Myntra", "https://inr.deals/track?id=YOUR_AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://www.myntra.com/"));
sites.add(new SiteEntry(R.drawable.lime_road, "Limeroad", "https://inr.deals/track?id=YOUR_AFFILIATE_ID&src=merchant-backend&campaign=cps&url=http://www.limeroad.com/"));
sites.add(new SiteEntry(R.drawable.dhgate, "Dhgate", "https://inr.deals/track?id=YOUR_AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://www.dhgate.com"));
sites.add(new SiteEntry(R.drawable.banggood, "Banggood", "https://inr.deals/track?id=YOUR_AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://www.banggood.in"));
sites.add(new SiteEntry(R.drawable.club_factory, "Club Factory", "https://inr.deals/track?id=YOUR_AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://www.clubfactory.com"));
sites.add(new SiteEntry(R.drawable.snapdeal, "Snapdeal", "https://inr.deals/track?id=YOUR_AFFILIATE_ID&src=merchant-backend&campaign=cps&url=http://www.snapdeal.com/"));
sites.add(new SiteEntry(R.drawable.geek, "Geek Bying", "https://inr.deals/track?id=YOUR_AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://www.geekbuying.com/"));
sites.add(new SiteEntry(R.drawable.jabong, "Jabong", "https://inr.deals/track?id=YOUR_AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://www.jabong.com"));
sites.add(new SiteEntry(R.drawable.gearbest, "Gearbest", "https://inr.deals/track?id=YOUR_AFFILIATE_ID&src=merchant-backend&campaign=cps&url=http://www.gearbest.com/"));
sites.add(new SiteEntry(R.drawable.shopclues, "Shopclues", "https://inr.deals/track?id=YOUR_AFFILIATE_ID&src=merchant-backend&campaign=cps&url=http://www.shopclues.com/"));
sites.add(new SiteEntry(R.drawable._2gud, "2gud", "https://inr.deals/track?id=YOUR_AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://www.2gud.com"));
// This entry alone in the redirect block uses campaign=cpl instead of cps, and its destination is
// a specific page rather than a home page; keep both if the prefix is ever changed for the whole
// block.
sites.add(new SiteEntry(R.drawable.olx, "Olx", "https://inr.deals/track?id=YOUR_AFFILIATE_ID&src=merchant-backend&campaign=cpl&url=https://www.cashmycar.olx.in/"));
sites.add(new SiteEntry(R.drawable.paytm, "Paytm", "https://inr.deals/track?id=YOUR_AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://paytm.com/"));
sites.add(new SiteEntry(R.drawable.adidas, "Adidas", "https://inr.deals/track?id=YOUR_AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://shop.adidas.co.in/"));
sites.add(new SiteEntry(R.drawable.lenskart, "Lenskart", "https://inr.deals/track?id=YOUR_AFFILIATE_ID&src=merchant-backend&campaign=cps&url=http://www.lenskart.com/"));
sites.add(new SiteEntry(R.drawable.tatacliq, "Tata Cliq", "https://inr.deals/track?id=YOUR_AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://www.tatacliq.com/"));
sites.add(new SiteEntry(R.drawable.groffers, "Groffers", "https://inr.deals/track?id=YOUR_AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://grofers.com"));
sites.add(new SiteEntry(R.drawable.koovs, "Koovs", "https://inr.deals/track?id=YOUR_AFFILIATE_ID&src=merchant-backend&campaign=cps&url=http://www.koovs.com/"));
sites.add(new SiteEntry(R.drawable.ajio, "Ajio", "https://inr.deals/track?id=YOUR_AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://www.ajio.com/"));
sites.add(new SiteEntry(R.drawable.voonik, "Voonik", "https://inr.deals/track?id=YOUR_AFFILIATE_ID&src=merchant-backend&campaign=cps&url=http://www.voonik.com/"));
sites.add(new SiteEntry(R.drawable.lifestyle, "Life style", "https://inr.deals/track?id=YOUR_AFFILIATE_ID&src=merchant-backend&campaign=cps&url=http://www.lifestylestores.com"));
sites.add(new SiteEntry(R.drawable.firstcry, "Firstcry", "https://inr.deals/track?id=YOUR_AFFILIATE_ID&src=merchant-backend&campaign=cps&url=http://www.firstcry.com/"));
sites.add(new SiteEntry(R.drawable.asics, "Asics", "https://inr.deals/track?id=YOUR_AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://www.asics.com/in/en-in"));
sites.add(new SiteEntry(R.drawable.bluestone, "Bluestone", "https://inr.deals/track?id=YOUR_AFFILIATE_ID&src=merchant-backend&campaign=cps&url=http://www.bluestone.com/"));
sites.add(new SiteEntry(R.drawable.brand_factory, "Brand Factory", "https://inr.deals/track?id=YOUR_AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://www.brandfactoryonline.com"));
sites.add(new SiteEntry(R.drawable.chumbak, "Chumbak", "https://inr.deals/track?id=YOUR_AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://www.chumbak.com/"));
sites.add(new SiteEntry(R.drawable.dell, "Dell", "https://inr.deals/track?id=YOUR_AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://www.dell.com/"));
sites.add(new SiteEntry(R.drawable.kalkifashion, "Kalki Fashion", "https://inr.deals/track?id=YOUR_AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://www.kalkifashion.com"));
sites.add(new SiteEntry(R.drawable.reebok, "Reebok", "https://inr.deals/track?id=YOUR_AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://shop4reebok.com/"));
sites.add(new SiteEntry(R.drawable.karnival, "Karnival", "https://inr.deals/track?id=YOUR_AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://karnival.com/"));
// Direct addresses resume here: from this entry to the end of the list, the string is the
// destination itself, with no redirect prefix.
sites.add(new SiteEntry(R.drawable.airtel_xtrem, "Airtel Xstream", "https://www.airtelxstream.in/"));
sites.add(new SiteEntry(R.drawable.amzon_prime, "Amazon Prime", "https://www.primevideo.com/"));
sites.add(new SiteEntry(R.drawable.bfmtv, "BFM TV", "https://www.bfmtv.com/"));
sites.add(new SiteEntry(R.drawable.bookmyshow, "BookMyShow", "https://bookmyshow.com/"));
sites.add(new SiteEntry(R.drawable.cnn_truk, "CNN Türk", "https://www.cnnturk.com/"));
// This address and a few others below use plain http. Whether such a page loads depends on how the
// adapter opens it and on the app's network security settings, since recent Android versions block
// cleartext traffic by default.
sites.add(new SiteEntry(R.drawable.cooltv, "Cool TV", "http://www.cooltv.se/"));
sites.add(new SiteEntry(R.drawable.dailymotion, "Dailymotion", "https://www.dailymotion.com/"));
sites.add(new SiteEntry(R.drawable.dstv, "MyDStv", "https://www.dstvafrica.com/"));
sites.add(new SiteEntry(R.drawable.erosnow, "Eros Now", "https://erosnow.com/"));
sites.add(new SiteEntry(R.drawable.fandom, "Fandom", "https://www.fandom.com/"));
sites.add(new SiteEntry(R.drawable.gaana, "Gaana", "https://gaana.com/"));
sites.add(new SiteEntry(R.drawable.geo_tv, "Geo Tv", "https://www.geo.tv/"));
sites.add(new SiteEntry(R.drawable.hola_usa, "Hola", "https://us.hola.com/"));
sites.add(new SiteEntry(R.drawable.hotstar, "Hotstar", "https://www.hotstar.com/"));
sites.add(new SiteEntry(R.drawable.hungama, "Hungama", "https://www.hungama.com/"));
sites.add(new SiteEntry(R.drawable.imdb, "IMDb Tv", "https://m.imdb.com/tv/"));
sites.add(new SiteEntry(R.drawable.ivi_tv, "Ivi Tv", "https://www.ivi.tv/"));
sites.add(new SiteEntry(R.drawable.jio_tv, "Jio Tv", "https://jiotv.com/"));
sites.add(new SiteEntry(R.drawable.kinoposki, "Kinopoisk", "https://www.kinopoisk.ru/"));
sites.add(new SiteEntry(R.drawable.netflix, "Netflix", "https://www.netflix.com/"));
sites.add(new SiteEntry(R.drawable.orf_tv, "Orf Tv", "https://tv.orf.at/"));
sites.add(new SiteEntry(R.drawable.pixvi, "Pixiv", "https://www.pixiv.net/en/"));
sites.add(new SiteEntry(R.drawable.saavan, "Jio Saavan", "https://www.jiosaavn.com/"));
sites.add(new SiteEntry(R.drawable.sony_liv, "SonyLIV", "https://www.sonyliv.com/"));
sites.add(new SiteEntry(R.drawable.starz_play, "Starz Play", "https://arabia.starzplay.com/"));
sites.add(new SiteEntry(R.drawable.tata_sky, "Tata Sky", "https://www.tatasky.com/"));
sites.add(new SiteEntry(R.drawable.tn_tv, "Tn Tv", "http://www.tntv.mk/"));
sites.add(new SiteEntry(R.drawable.tv2, "Tv2", "https://tv2.dk/"));
sites.add(new SiteEntry(R.drawable.ukiku, "Ukiku", "https://ukiku.ga"));
sites.add(new SiteEntry(R.drawable.vbox7, "VBbox7", "https://www.vbox7.com/"));
sites.add(new SiteEntry(R.drawable.vimeo, "Vimeo", "https://vimeo.com/"));
sites.add(new SiteEntry(R.drawable.voot, "Voot", "https://www.voot.com/"));
sites.add(new SiteEntry(R.drawable.vrt_nu, "VRT Nu", "https://www.vrt.be/vrtnu/"));
sites.add(new SiteEntry(R.drawable.zee5, "Zee5", "https://www.zee5.com/"));
sites.add(new SiteEntry(R.drawable.behrouz, "Behrouz Biryani", "https://www.behrouzbiryani.com/"));
sites.add(new SiteEntry(R.drawable.box8, "Box8", "https://box8.in/"));
sites.add(new SiteEntry(R.drawable.country_delight, "Country Delight", "https://countrydelight.in/"));
sites.add(new SiteEntry(R.drawable.curefit, "Cure", "https://www.cure.fit/"));
sites.add(new SiteEntry(R.drawable.deliceroo, "Deliveroo", "https://deliveroo.co.uk/"));
sites.add(new SiteEntry(R.drawable.dominos, "Dominos", "https://m.dominos.co.in/"));
sites.add(new SiteEntry(R.drawable.fasos, "Fasos", "https://www.faasos.com/"));
sites.add(new SiteEntry(R.drawable.foodpanda, "Foodpanda", "https://www.foodpanda.com/"));
sites.add(new SiteEntry(R.drawable.fresh_menu, "FreshMenu", "https://www.freshmenu.com/"));
sites.add(new SiteEntry(R.drawable.goodbowl, "The Good Bowl", "https://www.thegoodbowl.co/"));
sites.add(new SiteEntry(R.drawable.grubhub, "Grubhub", "https://www.grubhub.com/"));
sites.add(new SiteEntry(R.drawable.kfc, "Kfc", "https://www.kfc.com/"));
sites.add(new SiteEntry(R.drawable.mcdonalds, "Mcdonalds", "https://www.mcdonalds.com/us/en-us.html"));
sites.add(new SiteEntry(R.drawable.ovenstory, "Oven Story", "https://www.ovenstory.in/"));
sites.add(new SiteEntry(R.drawable.pizza_hut, "Pizza Hut", "https://www.pizzahut.com"));
sites.add(new SiteEntry(R.drawable.railyatrifood, "Rail Yatri Food", "https://railyatrifood.com"));
sites.add(new SiteEntry(R.drawable.ralirestro, "Railrestro", "https://www.railrestro.com/"));
sites.add(new SiteEntry(R.drawable.swiggy, "Swiggy", "https://www.swiggy.com/"));
sites.add(new SiteEntry(R.drawable.zaap_fresh, "Zappfresh", "https://www.zappfresh.com/"));
sites.add(new SiteEntry(R.drawable.zommato, "Zomato", "https://www.zomato.com/"));
sites.add(new SiteEntry(R.drawable.agoda, "Agoda", "https://www.agoda.com/en-in/"));
sites.add(new SiteEntry(R.drawable.air_asia, "AirAsia", "https://www.airasia.com/"));
sites.add(new SiteEntry(R.drawable.air_india, "Air India", "http://www.airindia.in/"));
sites.add(new SiteEntry(R.drawable.airbnb, "Airbnb", "https://www.airbnb.co.in/"));
sites.add(new SiteEntry(R.drawable.bookway, "Book Away", "https://www.bookaway.com/"));
sites.add(new SiteEntry(R.drawable.cheap_flight, "Cheap Flights", "https://www.in.cheapflights.com/"));
sites.add(new SiteEntry(R.drawable.cleartrip, "Cleartrip", "https://www.cleartrip.com/"));
sites.add(new SiteEntry(R.drawable.easy_my_trp, "EaseMyTrip", "https://www.easemytrip.com/"));
sites.add(new SiteEntry(R.drawable.emirats, "Emirates", "https://www.emirates.com/"));
sites.add(new SiteEntry(R.drawable.ethad_airways, "Etihad Airways", "https://www.etihad.com/"));
sites.add(new SiteEntry(R.drawable.fabhotels, "FabHotel", "https://www.fabhotels.com/"));
sites.add(new SiteEntry(R.drawable.goair, "Go Air", "https://www.goair.in/"));
sites.add(new SiteEntry(R.drawable.gocatch, "GoCatch", "https://www.gocatch.com/"));
sites.add(new SiteEntry(R.drawable.goibibo, "Goibibo", "https://www.goibibo.com/"));
sites.add(new SiteEntry(R.drawable.hotels, "Hotels", "https://hotels.com"));
sites.add(new SiteEntry(R.drawable.indigo, "Indigo", "https://www.goindigo.in/"));
sites.add(new SiteEntry(R.drawable.irctc, "IRCTC", "https://www.irctc.co.in/nget/"));
sites.add(new SiteEntry(R.drawable.ixigo, "ixigo", "https://www.ixigo.com/"));
sites.add(new SiteEntry(R.drawable.make_my_trip, "MakeMyTrip", "https://www.makemytrip.com/"));
sites.add(new SiteEntry(R.drawable.meru_cabs, "Meru Cabs", "https://www.meru.in/"));
sites.add(new SiteEntry(R.drawable.oyo_rooms, "OYO", "https://www.oyorooms.com/"));
sites.add(new SiteEntry(R.drawable.qatar, "Qatar Airways", "https://www.qatarairways.com/en/homepage.html"));
sites.add(new SiteEntry(R.drawable.red_bus, "RedBus", "https://www.redbus.in/"));
sites.add(new SiteEntry(R.drawable.singapur_airlines, "Singapore Airlines", "https://www.singaporeair.com/"));
sites.add(new SiteEntry(R.drawable.skyscanner, "Skyscanner Ltd", "https://www.skyscanner.co.in/"));
sites.add(new SiteEntry(R.drawable.spicejet, "Spicejet", "https://www.spicejet.com/"));
sites.add(new SiteEntry(R.drawable.traveloka, "Traveloka", "https://www.traveloka.com/"));
sites.add(new SiteEntry(R.drawable.trivago, "Trivago", "https://www.trivago.in/"));
sites.add(new SiteEntry(R.drawable.uber, "Uber", "https://www.uber.com/"));
// Last of the 160 entries. Adding a shortcut means one more add call above the adapter line,
// because the list is handed over only once, right after this.
sites.add(new SiteEntry(R.drawable.yatra, "Yatra", "https://www.yatra.com/"));

// The adapter is created only after every entry has been added, so its very first binding already
// has the complete list. It also receives this activity, which it can use as the context for
// inflating rows and reacting to taps.
recyclerView.setAdapter(new SiteAdapter(this, sites));

// Click handling for backBtn goes to a BackButtonListener built with this activity. It is wired
// last, after the list is in place, so by the time any click can arrive both the ad calls and the
// list setup have already run.
findViewById(R.id.backBtn).setOnClickListener(new BackButtonListener(this));
}

/**
 * Adds nothing beyond the superclass call, so this class releases none of what onCreate set up.
 * The ad calls, the adapter and both listeners are left to whatever objects hold them.
 */
@Override
public void onDestroy() {
super.onDestroy();
}
}
