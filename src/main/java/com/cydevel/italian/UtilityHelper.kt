/*
 * Loads lesson content bundled in the app's assets and turns it into data for screens: XML lesson
 * files become lists of string maps, images become scaled-down drawables, and PDF assets are
 * copied to external storage and wrapped in a viewer Intent. All the XML parsers share one
 * pattern. They walk every pull-parser event and count the non-blank text nodes. They store the
 * text found at fixed positions of a repeating cycle into a fresh HashMap, and append that map
 * when the cycle ends. returnCorrectName is the lookup table from a topic key to its XML file,
 * heading or theory HTML name, and parseStudyList and parseStudyListOnlySpa use it to find their
 * asset. The class has no fields, so calls share no state; the PDF Intent only works after
 * CopyAssetAndShowPdf has written the file it points at.
 */
package com.cydevel.italian

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.util.Log
import com.cydevel.italian.extension.logd
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Stateless helper with no fields: every method depends only on its arguments, so one instance can
 * be reused freely or a new one created per call.
 */
class UtilityHelper {
    /**
     * Streams the whole input into the output in 1024-byte chunks until read returns -1, writing
     * only the count actually read each time so a short final chunk (say 300 bytes) is not padded
     * with stale buffer bytes. Neither stream is flushed or closed here; the caller owns both.
     */
    private fun copyFile(`in`: InputStream, out: OutputStream) {
        val buffer = ByteArray(1024)
        var read: Int
        while (`in`.read(buffer).also { read = it } != -1) {
            out.write(buffer, 0, read)
        }
    }

    private fun showPdfFileDialogListener(di: DialogInterface, i: Int) {
    }

    /**
     * Builds the view request for a PDF at the root of external storage under the given name, the
     * same path CopyAssetAndShowPdf writes to, so it must be called only after that copy has
     * succeeded. The request is wrapped in a chooser so the user picks the viewer app, and the
     * returned Intent is not started here.
     */
    private fun showPdfFile(filename: String, context: Context): Intent {
        val file = File(Environment.getExternalStorageDirectory().absolutePath + File.separator + filename)
        val target = Intent(Intent.ACTION_VIEW)
        target.setDataAndType(Uri.fromFile(file), "application/pdf")
        // FLAG_ACTIVITY_NO_HISTORY keeps the viewer activity out of the back stack once the user
        // leaves it.
        target.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        return Intent.createChooser(target, "Open File")
    }

    /**
     * Copies the asset pdf/<fileName> to the external storage root under the same name, then
     * returns the chooser Intent for it; the caller has to start that Intent itself. Any exception
     * during the copy makes it return null, so callers must handle a null result instead of
     * launching.
     */
    fun CopyAssetAndShowPdf(fileName: String, context: Context): Intent? {
        val assetManager = context.assets
        try {
            // The nested use blocks close the output stream first and then the asset stream, even
            // when copyFile throws. FileOutputStream opened this way replaces any earlier copy of
            // the file rather than appending to it.
            assetManager.open("pdf/$fileName").use { `in` ->
                FileOutputStream(
                    Environment.getExternalStorageDirectory().toString()
                            + File.separator + fileName
                ).use { out ->
                    copyFile(`in`, out)
                    // Flushes explicitly before use closes the stream, so everything copyFile
                    // wrote is pushed to the file before the Intent is built.
                    out.flush()
                }
            }
        } catch (e: Exception) {
            // Every failure, including a missing asset or unwritable storage, ends here and the
            // method returns without an Intent.
            Log.e("tag", e.message!!)
            return null
        }
        // Reached only when the copy finished without an exception, so the file the Intent names
        // exists at this point.
        return showPdfFile(fileName, context)
    }

    /**
     * Decodes an image from the asset path given and wraps it in a drawable tied to the app's
     * resources. An IOException from opening the asset is passed on to the caller, and a null path
     * fails at the !! before anything is opened.
     */
    @Throws(IOException::class)
    fun getAssetImageDrawAble(context: Context, path: String?): Drawable {
        val opt = BitmapFactory.Options()
        // A sample size of 2 halves each dimension, so an 800x600 image decodes to 400x300 and
        // uses a quarter of the pixel memory.
        opt.inSampleSize = 2
        opt.inDither = false
        opt.inPurgeable = true
        opt.inInputShareable = true
        // The path is relative to the assets root, for example a name under a subfolder, with no
        // leading assets prefix.
        val ims = context.resources.assets.open(path!!)
        // The BufferedInputStream wrapper feeds the decoder buffered reads, and use closes the
        // underlying asset stream once decoding returns.
        val bm = ims.use { BitmapFactory.decodeStream(BufferedInputStream(it), null, opt) }
        return BitmapDrawable(context.resources, bm)
    }


    /**
     * Reads the topic's study-list XML and returns one map per entry, with keys english, spanish,
     * englishsound, spanishsound and index. Entries take eight counted text nodes each, and only
     * the even-numbered ones are kept. Parse and IO errors are printed and whatever entries were
     * complete by then are returned, so a broken file yields a short or empty list rather than an
     * exception.
     */
    fun parseStudyList(context: Context, studyList: String): ArrayList<HashMap<String, String>> {
        val myarray = ArrayList<HashMap<String, String>>()
        val assetManager = context.assets
        var counter = 0
        // This initial map is only a placeholder; a new map is created at counter 2 before any key
        // is written, so each entry in the list is a separate instance.
        var map = HashMap<String, String>()
        var `is`: InputStream? = null
        try {
            // The topic key goes through returnCorrectName with "studylist", so "class5" opens
            // data/calendar.xml. An unmapped key gives an empty name and the path becomes just
            // data/.
            `is` = assetManager.open("data/" + returnCorrectName(studyList, "studylist"))
            val factory = XmlPullParserFactory.newInstance()
            val parser = factory.newPullParser()
            // A null encoding lets the parser detect the encoding from the XML declaration or byte
            // order mark.
            parser.setInput(`is`, null)
            var eventType = parser.eventType
            // Visits every event, not just text, so the counter advances only on text events and
            // tag names never count.
            while (eventType != XmlPullParser.END_DOCUMENT) {
                // Text is read for every event but only used inside the TEXT branch below.
                val `val` = parser.text
                if (eventType == XmlPullParser.TEXT) {
                    var end: Int
                    var start = 0

                    // trim leading and trailing whitespace
                    var startFound = 0
                    // Trims by hand in two phases. First start moves right past characters at or
                    // below a space (this covers tabs and newlines as well as spaces). Once a
                    // visible character is found, end moves left the same way. For "  ab \n",
                    // start stops at 2 and end stops at 3, so the trimmed text is "ab". An
                    // all-blank string pushes start past end, and the substring comes out empty.
                    end = `val`.length - 1
                    while (start <= end) {
                        // startFound picks which end is being examined: 0 checks the character at
                        // start, 1 checks the character at end.
                        if (`val`[if (startFound == 0) start else end].compareTo(' ') <= 0) {
                            if (startFound == 0) {
                                start++
                            } else {
                                end--
                            }
                        } else {
                            if (startFound == 0) {
                                startFound = 1
                            } else {
                                break
                            }
                        }
                    }
                    // The trimmed copy only decides whether the node counts; the maps below store
                    // the untrimmed parser.text, surrounding whitespace included.
                    val trimmed = `val`.subSequence(start, end + 1).toString()
                    // Whitespace-only nodes, such as the indentation between tags, are skipped
                    // here so they never advance the counter.
                    if (trimmed != "") {
                        // Nodes whose raw text is exactly "text" or "sound" are not counted at
                        // all. The match is on the untrimmed text, so " text" with a leading space
                        // would still be counted.
                        if (parser.text != "text" && parser.text != "sound") {

                            // Counter positions 1, 3, 5 and 7 are counted but not stored. A record
                            // of eight counted nodes n1..n8 keeps n2 as english, n4 as spanish, n6
                            // as englishsound and n8 as spanishsound.
                            if (++counter == 2) {
                                map = HashMap()
                                map["english"] = parser.text
                            }
                            if (counter == 4) {
                                map["spanish"] = parser.text
                            }
                            if (counter == 6) {
                                map["englishsound"] = parser.text
                            }
                            if (counter == 8) {
                                map["spanishsound"] = parser.text
                                // index is the list size before adding, so the first entry gets
                                // "0", the second "1", and so on, matching each map's position in
                                // the returned list.
                                map["index"] = myarray.size.toString()
                                ("Counter : " + myarray.size).logd()
                                myarray.add(map)
                                // Resetting here starts the next eight-node cycle. A file whose
                                // count is not a multiple of eight leaves its last partial map out
                                // of the list.
                                counter = 0
                            }
                        }
                    }
                }
                eventType = parser.next()
            }
        } catch (e: XmlPullParserException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Runs on success and on both caught errors. If open itself failed, the stream is
            // still null and nothing needs closing.
            `is`?.close()
        }
        return myarray
    }


    /**
     * Same walk as parseStudyList, but each entry spans six counted text nodes and has no
     * englishsound key: n2 is english, n4 is spanish and n6 is spanishsound, plus index.
     */
    fun parseStudyListOnlySpa(context: Context, studyList: String): ArrayList<HashMap<String, String>> {
        val myarray = ArrayList<HashMap<String, String>>()
        val assetManager = context.assets
        var counter = 0
        var map = HashMap<String, String>()
        var `is`: InputStream? = null
        try {
            // The file is again resolved through returnCorrectName, so this and parseStudyList
            // read the same file for a given topic key and only differ in the cycle length they
            // expect.
            `is` = assetManager.open("data/" + returnCorrectName(studyList, "studylist"))
            val factory = XmlPullParserFactory.newInstance()
            val parser = factory.newPullParser()
            parser.setInput(`is`, null)
            var eventType = parser.eventType
            while (eventType != XmlPullParser.END_DOCUMENT) {
                val `val` = parser.text
                if (eventType == XmlPullParser.TEXT) {
                    var end: Int
                    var start = 0

                    // trim leading and trailing whitespace
                    var startFound = 0
                    end = `val`.length - 1
                    while (start <= end) {
                        if (`val`[if (startFound == 0) start else end].compareTo(' ') <= 0) {
                            if (startFound == 0) {
                                start++
                            } else {
                                end--
                            }
                        } else {
                            if (startFound == 0) {
                                startFound = 1
                            } else {
                                break
                            }
                        }
                    }
                    val trimmed = `val`.subSequence(start, end + 1).toString()
                    if (trimmed != "") {
                        if (parser.text != "text" && parser.text != "sound") {

                            // Odd positions 1, 3 and 5 are counted but dropped; each new entry
                            // starts here at position 2.
                            if (++counter == 2) {
                                map = HashMap()
                                map["english"] = parser.text
                            }
                            if (counter == 4) {
                                map["spanish"] = parser.text
                            }
                            // The sixth counted node completes the entry. index is the list size
                            // before the add, so entries are numbered from "0".
                            if (counter == 6) {
                                map["spanishsound"] = parser.text
                                map["index"] = myarray.size.toString()
                                ("Counter : " + myarray.size).logd()
                                myarray.add(map)
                                counter = 0
                            }
                        }
                    }
                }
                eventType = parser.next()
            }
        } catch (e: XmlPullParserException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            `is`?.close()
        }
        return myarray
    }


    /**
     * Like parseStudyListOnlySpa, with the same six-node cycle and the same english, spanish and
     * spanishsound keys, but the maps have no index key.
     */
    fun parseStudyListOnlySpaVocabs(context: Context, studyList: String): ArrayList<HashMap<String, String>> {
        val myarray = ArrayList<HashMap<String, String>>()
        val assetManager = context.assets
        var counter = 0
        var map = HashMap<String, String>()
        var `is`: InputStream? = null
        try {
            // studyList is used directly as a file name under data/ and is not passed through
            // returnCorrectName, so callers must pass the full file name, for example "nouns.xml".
            `is` = assetManager.open("data/$studyList")
            val factory = XmlPullParserFactory.newInstance()
            val parser = factory.newPullParser()
            parser.setInput(`is`, null)
            var eventType = parser.eventType
            while (eventType != XmlPullParser.END_DOCUMENT) {
                val `val` = parser.text
                if (eventType == XmlPullParser.TEXT) {
                    var end: Int
                    var start = 0

                    // trim leading and trailing whitespace
                    var startFound = 0
                    end = `val`.length - 1
                    while (start <= end) {
                        if (`val`[if (startFound == 0) start else end].compareTo(' ') <= 0) {
                            if (startFound == 0) {
                                start++
                            } else {
                                end--
                            }
                        } else {
                            if (startFound == 0) {
                                startFound = 1
                            } else {
                                break
                            }
                        }
                    }
                    val trimmed = `val`.subSequence(start, end + 1).toString()
                    if (trimmed != "") {
                        if (parser.text != "text" && parser.text != "sound") {

                            if (++counter == 2) {
                                map = HashMap()
                                map["english"] = parser.text
                            }
                            if (counter == 4) {
                                map["spanish"] = parser.text
                            }
                            // Without an index key, callers can only identify an entry by its
                            // position in the returned list.
                            if (counter == 6) {
                                map["spanishsound"] = parser.text
                                myarray.add(map)
                                counter = 0
                            }
                        }
                    }
                }
                eventType = parser.next()
            }
        } catch (e: XmlPullParserException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            `is`?.close()
        }
        return myarray
    }

    /**
     * Reads a theory index XML from data/<fileName> into maps with a text key and a filename key,
     * four counted text nodes per entry, of which the second and fourth are kept.
     */
    fun parseTheory(context: Context, fileName: String): ArrayList<HashMap<String, String>> {
        val myarray = ArrayList<HashMap<String, String>>()
        val assetManager = context.assets
        var counter = 0
        var map = HashMap<String, String>()
        var `is`: InputStream? = null
        try {
            // fileName is used as given, so it must include its extension.
            `is` = assetManager.open("data/$fileName")
            val factory = XmlPullParserFactory.newInstance()
            val parser = factory.newPullParser()
            parser.setInput(`is`, null)
            var eventType = parser.eventType
            while (eventType != XmlPullParser.END_DOCUMENT) {
                val `val` = parser.text
                if (eventType == XmlPullParser.TEXT) {
                    var end: Int
                    var start = 0

                    // trim leading and trailing whitespace
                    var startFound = 0
                    end = `val`.length - 1
                    while (start <= end) {
                        if (`val`[if (startFound == 0) start else end].compareTo(' ') <= 0) {
                            if (startFound == 0) {
                                start++
                            } else {
                                end--
                            }
                        } else {
                            if (startFound == 0) {
                                startFound = 1
                            } else {
                                break
                            }
                        }
                    }
                    val trimmed = `val`.subSequence(start, end + 1).toString()
                    if (trimmed != "") {
                        if (parser.text != "text" && parser.text != "sound") {

                            // Position 2 of each four-node cycle starts a new map; position 1 is
                            // counted but dropped.
                            if (++counter == 2) {
                                map = HashMap()
                                map["text"] = parser.text
                            }
                            if (counter == 4) {
                                // The stored name gets ".pdf" appended, so a node reading "nouns"
                                // becomes "nouns.pdf", which is the form CopyAssetAndShowPdf looks
                                // up under pdf/.
                                map["filename"] = parser.text + ".pdf"
                                myarray.add(map)
                                counter = 0
                            }
                        }
                    }
                }
                eventType = parser.next()
            }
        } catch (e: XmlPullParserException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            `is`?.close()
        }
        return myarray
    }

    /**
     * Reads the fixed asset data/vowels.xml as pairs of counted text nodes: the first of each pair
     * becomes text and the second becomes sound, so unlike the other parsers no counted node is
     * dropped.
     */
    fun parseVowelsXMLFile(context: Context): ArrayList<HashMap<String, String>> {
        val myarray = ArrayList<HashMap<String, String>>()
        val assetManager = context.assets
        var counter = 0
        var map = HashMap<String, String>()
        var `is`: InputStream? = null
        try {
            // The asset name is fixed here rather than resolved through returnCorrectName,
            // although that table maps "vowels" with "studylist" to the same file name.
            `is` = assetManager.open("data/vowels.xml")
            val factory = XmlPullParserFactory.newInstance()
            val parser = factory.newPullParser()
            parser.setInput(`is`, null)
            var eventType = parser.eventType
            while (eventType != XmlPullParser.END_DOCUMENT) {
                val `val` = parser.text
                if (eventType == XmlPullParser.TEXT) {

                    var end: Int
                    var start = 0

                    // trim leading and trailing whitespace
                    var startFound = 0
                    end = `val`.length - 1
                    while (start <= end) {
                        if (`val`[if (startFound == 0) start else end].compareTo(' ') <= 0) {
                            if (startFound == 0) {
                                start++
                            } else {
                                end--
                            }
                        } else {
                            if (startFound == 0) {
                                startFound = 1
                            } else {
                                break
                            }
                        }
                    }
                    val trimmed = `val`.subSequence(start, end + 1).toString()
                    if (trimmed != "") {
                        if (parser.text != "text" && parser.text != "sound") {

                            // The cycle length is 2, so counted nodes n1, n2, n3, n4 give two
                            // maps: {text=n1, sound=n2} and {text=n3, sound=n4}.
                            if (++counter == 1) {
                                map = HashMap()
                                map["text"] = parser.text
                            }
                            // An odd number of counted nodes leaves a final map with only text,
                            // which is never added.
                            if (counter == 2) {
                                map["sound"] = parser.text
                                myarray.add(map)
                                counter = 0
                            }
                        }
                    }
                }
                eventType = parser.next()
            }
        } catch (e: XmlPullParserException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            `is`?.close()
        }
        return myarray
    }

    /**
     * Maps a topic key plus a request kind to a string. "studylist" gives the XML file under
     * data/, "heading" gives the display title, and "theory" gives the theory HTML file name. Any
     * key or kind not listed returns an empty string, so callers should treat "" as not found.
     */
    fun returnCorrectName(mainClass: String, required: String): String {
        // Stays empty unless some block below assigns it; for example ("alphaQ", "studylist")
        // matches nothing and returns "".
        var itaTitle = ""
        // alphaQ only defines a heading, so asking it for a studylist or theory name returns "".
        if (mainClass == "alphaQ" && required == "heading") {
            itaTitle = "Alphabets Quiz"
        }
        // The ifs are not chained with else, so every block is checked on each call. Since the
        // keys are distinct, at most one block assigns for a given pair. A duplicate key added
        // further down would silently win, because the later assignment overwrites the earlier
        // one.
        if (mainClass == "numbers") {
            if (required == "studylist") {
                itaTitle = "numbers.xml"
            }
            if (required == "heading") {
                itaTitle = "Numbers"
            }
            if (required == "theory") {
                itaTitle = "ItalianNumbersTheoryBasic.html"
            }
        }

        if (mainClass == "definitearticle") {
            if (required == "studylist") {
                itaTitle = "definitearticle.xml"
            }
            if (required == "heading") {
                itaTitle = "Definite Articles"
            }
            if (required == "theory") {
                itaTitle = "ItalianDefiniteArticlesTheoryBasic.html"
            }
        }

        if (mainClass == "indefinitearticle") {
            if (required == "studylist") {
                itaTitle = "indefinitearticle.xml"
            }
            if (required == "heading") {
                itaTitle = "Indefinite Articles"
            }
            if (required == "theory") {
                itaTitle = "ItalianIndefiniteArticlesTheoryBasic.html"
            }
        }

        if (mainClass == "vowels") {
            if (required == "studylist") {
                itaTitle = "vowels.xml"
            }
            if (required == "heading") {
                itaTitle = "Vowels"
            }
            if (required == "theory") {
                itaTitle = "ItalianVowelsTheoryBasic.html"
            }
        }

        if (mainClass == "nouns") {
            if (required == "studylist") {
                itaTitle = "nouns.xml"
            }
            if (required == "heading") {
                itaTitle = "Nouns"
            }
            if (required == "theory") {
                itaTitle = "ItalianNounsTheory.html"
            }
        }

        if (mainClass == "pronouns") {
            if (required == "studylist") {
                itaTitle = "pronouns.xml"
            }
            if (required == "heading") {
                itaTitle = "Pronouns"
            }
            if (required == "theory") {
                itaTitle = "ItalianPronounsTheory.html"
            }
        }

        if (mainClass == "verb") {
            if (required == "studylist") {
                itaTitle = "verb.xml"
            }
            if (required == "heading") {
                itaTitle = "Verbs"
            }
            if (required == "theory") {
                itaTitle = "ItalianVerbsTheory.html"
            }
        }

        if (mainClass == "adjective") {
            if (required == "studylist") {
                itaTitle = "adjective.xml"
            }
            if (required == "heading") {
                itaTitle = "Adjectives"
            }
            if (required == "theory") {
                itaTitle = "ItalianAdjectivesTheory.html"
            }
        }

        if (mainClass == "adverb") {
            if (required == "studylist") {
                itaTitle = "adverb.xml"
            }
            if (required == "heading") {
                itaTitle = "Adverbs"
            }
            if (required == "theory") {
                itaTitle = "ItalianAdverbsTheory.html"
            }
        }

        if (mainClass == "preposition") {
            if (required == "studylist") {
                itaTitle = "preposition.xml"
            }
            if (required == "heading") {
                itaTitle = "Prepositions"
            }
            if (required == "theory") {
                itaTitle = "ItalianPrepositionsTheory.html"
            }
        }

        if (mainClass == "conjunction") {
            if (required == "studylist") {
                itaTitle = "conjunction.xml"
            }
            if (required == "heading") {
                itaTitle = "Conjunctions"
            }
            if (required == "theory") {
                itaTitle = "ItalianConjunctionsTheory.html"
            }
        }


        if (mainClass == "animals") {
            if (required == "studylist") {
                itaTitle = "animals.xml"
            }
            if (required == "heading") {
                itaTitle = "Animals"
            }
            if (required == "theory") {
                itaTitle = "ItalianAnimalsTheory.html"
            }
        }

        if (mainClass == "bodyparts") {
            if (required == "studylist") {
                itaTitle = "bodyparts.xml"
            }
            if (required == "heading") {
                itaTitle = "Body Parts"
            }
            if (required == "theory") {
                itaTitle = "ItalianBodyPartsTheory.html"
            }
        }

        if (mainClass == "fruitveg") {
            if (required == "studylist") {
                itaTitle = "fruitveg.xml"
            }
            if (required == "heading") {
                itaTitle = "Fruits & Vegetables"
            }
            if (required == "theory") {
                itaTitle = "ItalianFruitVegTheory.html"
            }
        }

        if (mainClass == "family") {
            if (required == "studylist") {
                itaTitle = "family.xml"
            }
            if (required == "heading") {
                itaTitle = "Family Members"
            }
            if (required == "theory") {
                itaTitle = "ItalianFamilyTheory.html"
            }
        }

        if (mainClass == "personality") {
            if (required == "studylist") {
                itaTitle = "personality.xml"
            }
            if (required == "heading") {
                itaTitle = "Personality"
            }
            if (required == "theory") {
                itaTitle = "ItalianPersonalityTheory.html"
            }
        }

        if (mainClass == "clothes") {
            if (required == "studylist") {
                itaTitle = "clothes.xml"
            }
            if (required == "heading") {
                itaTitle = "Clothes"
            }
            if (required == "theory") {
                itaTitle = "ItalianClothesTheory.html"
            }
        }

        if (mainClass == "profession") {
            if (required == "studylist") {
                itaTitle = "profession.xml"
            }
            if (required == "heading") {
                itaTitle = "Profession"
            }
            if (required == "theory") {
                itaTitle = "ItalianProfessionTheory.html"
            }
        }

        if (mainClass == "shopsplaces") {
            if (required == "studylist") {
                itaTitle = "shopsplaces.xml"
            }
            if (required == "heading") {
                itaTitle = "Shops & Places"
            }
            if (required == "theory") {
                itaTitle = "ItalianShopsPlacesTheory.html"
            }
        }


        if (mainClass == "colors") {
            if (required == "studylist") {
                itaTitle = "colors.xml"
            }
            if (required == "heading") {
                itaTitle = "Colors"
            }
            if (required == "theory") {
                itaTitle = "ItalianColorsTheory.html"
            }
        }

        if (mainClass == "shapes") {
            if (required == "studylist") {
                itaTitle = "shapes.xml"
            }
            if (required == "heading") {
                itaTitle = "Shapes"
            }
            if (required == "theory") {
                itaTitle = "ItalianShapesTheory.html"
            }
        }

        if (mainClass == "punctuation") {
            if (required == "studylist") {
                itaTitle = "punctuation.xml"
            }
            if (required == "heading") {
                itaTitle = "Punctuation"
            }
            if (required == "theory") {
                itaTitle = "ItalianPunctuationTheory.html"
            }
        }


        if (mainClass == "school") {
            if (required == "studylist") {
                itaTitle = "school.xml"
            }
            if (required == "heading") {
                itaTitle = "School"
            }
            if (required == "theory") {
                itaTitle = "ItalianSchoolTheory.html"
            }
        }

        if (mainClass == "transport") {
            if (required == "studylist") {
                itaTitle = "transport.xml"
            }
            if (required == "heading") {
                itaTitle = "Transport & Travel"
            }
            if (required == "theory") {
                itaTitle = "ItalianTransportTheory.html"
            }
        }

        if (mainClass == "culture") {
            if (required == "studylist") {
                itaTitle = "culture.xml"
            }
            if (required == "heading") {
                itaTitle = "Culture"
            }
            if (required == "theory") {
                itaTitle = "ItalianCultureTheory.html"
            }
        }

        if (mainClass == "hundredwords") {
            if (required == "studylist") {
                itaTitle = "hundredwords.xml"
            }
            if (required == "heading") {
                itaTitle = "100 Common Words"
            }
            if (required == "theory") {
                itaTitle = "ItalianHundredTheory.html"
            }
        }

        // From here the topic keys are class2 through class25, whose file names are unrelated to
        // the key, for example class2 gives greetings.xml and class25 gives house.xml. The key
        // therefore cannot be derived from the file name and must be looked up here.
        if (mainClass == "class2") {
            if (required == "studylist") {
                itaTitle = "greetings.xml"
            }
            if (required == "heading") {
                itaTitle = "Greetings"
            }
            if (required == "theory") {
                itaTitle = "ItalianGreetingsTheory.html"
            }
        }


        if (mainClass == "class3") {
            if (required == "studylist") {
                itaTitle = "politeexp.xml"
            }
            if (required == "heading") {
                itaTitle = "Polite Expressions"
            }
            if (required == "theory") {
                itaTitle = "ItalianPoliteExpTheory.html"
            }
        }

        if (mainClass == "class4") {
            if (required == "studylist") {
                itaTitle = "praise.xml"
            }
            if (required == "heading") {
                itaTitle = "Praise"
            }
            if (required == "theory") {
                itaTitle = "ItalianPraiseCompTheory.html"
            }
        }

        if (mainClass == "class5") {
            if (required == "studylist") {
                itaTitle = "calendar.xml"
            }
            if (required == "heading") {
                itaTitle = "Calendar"
            }
            if (required == "theory") {
                itaTitle = "ItalianCalendarTheory.html"
            }
        }

        if (mainClass == "class6") {
            if (required == "studylist") {
                itaTitle = "climate.xml"
            }
            if (required == "heading") {
                itaTitle = "Climate"
            }
            if (required == "theory") {
                itaTitle = "ItalianClimateTheory.html"
            }
        }

        if (mainClass == "class7") {
            if (required == "studylist") {
                itaTitle = "time.xml"
            }
            if (required == "heading") {
                itaTitle = "Time"
            }
            if (required == "theory") {
                itaTitle = "ItalianTimeTheory.html"
            }
        }

        if (mainClass == "class8") {
            if (required == "studylist") {
                itaTitle = "cquestions.xml"
            }
            if (required == "heading") {
                itaTitle = "Common Questions"
            }
            if (required == "theory") {
                itaTitle = "ItalianQuestionsTheory.html"
            }
        }

        if (mainClass == "class9") {
            if (required == "studylist") {
                itaTitle = "directions.xml"
            }
            if (required == "heading") {
                itaTitle = "Directions"
            }
            if (required == "theory") {
                itaTitle = "ItalianDirectionsTheory.html"
            }
        }

        if (mainClass == "class10") {
            if (required == "studylist") {
                itaTitle = "instructions.xml"
            }
            if (required == "heading") {
                itaTitle = "Instructions"
            }
            if (required == "theory") {
                itaTitle = "ItalianInstructionsTheory.html"
            }
        }

        if (mainClass == "class11") {
            if (required == "studylist") {
                itaTitle = "healthsafety.xml"
            }
            if (required == "heading") {
                itaTitle = "Health & Safety"
            }
            if (required == "theory") {
                itaTitle = "ItalianHealthSafetyTheory.html"
            }
        }

        if (mainClass == "class12") {
            if (required == "studylist") {
                itaTitle = "moneyfinance.xml"
            }
            if (required == "heading") {
                itaTitle = "Money & Finance"
            }
            if (required == "theory") {
                itaTitle = "ItalianMoneyTheory.html"
            }
        }

        if (mainClass == "class13") {
            if (required == "studylist") {
                itaTitle = "outdoors.xml"
            }
            if (required == "heading") {
                itaTitle = "Outdoors"
            }
            if (required == "theory") {
                itaTitle = "ItalianOutdoorTheory.html"
            }
        }

        if (mainClass == "class14") {
            if (required == "studylist") {
                itaTitle = "toolseq.xml"
            }
            if (required == "heading") {
                itaTitle = "Tools & Equipment"
            }
            if (required == "theory") {
                itaTitle = "ItalianToolsEquipmentTheory.html"
            }
        }

        if (mainClass == "class15") {
            if (required == "studylist") {
                itaTitle = "shopping.xml"
            }
            if (required == "heading") {
                itaTitle = "Shopping"
            }
            if (required == "theory") {
                itaTitle = "ItalianShoppingTheory.html"
            }
        }


        if (mainClass == "class16") {
            if (required == "studylist") {
                itaTitle = "countries.xml"
            }
            if (required == "heading") {
                itaTitle = "Countries & Nationalities"
            }
            if (required == "theory") {
                itaTitle = "ItalianCountriesTheory.html"
            }
        }

        if (mainClass == "class17") {
            if (required == "studylist") {
                itaTitle = "cropsplants.xml"
            }
            if (required == "heading") {
                itaTitle = "Crops & Plants"
            }
            if (required == "theory") {
                itaTitle = "ItalianCropsTheory.html"
            }
        }

        if (mainClass == "class18") {
            if (required == "studylist") {
                itaTitle = "holidaysym.xml"
            }
            if (required == "heading") {
                itaTitle = "Holidays & Sympathies"
            }
            if (required == "theory") {
                itaTitle = "ItalianHolidaySymTheory.html"
            }
        }

        if (mainClass == "class19") {
            if (required == "studylist") {
                itaTitle = "dailyroutine.xml"
            }
            if (required == "heading") {
                itaTitle = "Daily Routine"
            }
            if (required == "theory") {
                itaTitle = "ItalianDailyRoutineTheory.html"
            }
        }

        if (mainClass == "class20") {
            if (required == "studylist") {
                itaTitle = "fooddrink.xml"
            }
            if (required == "heading") {
                itaTitle = "Food & Drink"
            }
            if (required == "theory") {
                itaTitle = "ItalianFoodDrinkTheory.html"
            }
        }

        if (mainClass == "class21") {
            if (required == "studylist") {
                itaTitle = "love.xml"
            }
            if (required == "heading") {
                itaTitle = "Love"
            }
            if (required == "theory") {
                itaTitle = "ItalianLoveTheory.html"
            }
        }

        if (mainClass == "class22") {
            if (required == "studylist") {
                itaTitle = "appemotions.xml"
            }
            if (required == "heading") {
                itaTitle = "Appearance & Emotion"
            }
            if (required == "theory") {
                itaTitle = "ItalianAppearanceTheory.html"
            }
        }

        if (mainClass == "class23") {
            if (required == "studylist") {
                itaTitle = "constarter.xml"
            }
            if (required == "heading") {
                itaTitle = "Conversation Starters"
            }
            if (required == "theory") {
                itaTitle = "ItalianConversationStarterTheory.html"
            }
        }

        if (mainClass == "class24") {
            if (required == "studylist") {
                itaTitle = "technology.xml"
            }
            if (required == "heading") {
                itaTitle = "Technology"
            }
            if (required == "theory") {
                itaTitle = "ItalianTechnologyTheory.html"
            }
        }

        if (mainClass == "class25") {
            if (required == "studylist") {
                itaTitle = "house.xml"
            }
            if (required == "heading") {
                itaTitle = "House"
            }
            if (required == "theory") {
                itaTitle = "ItalianHouseTheory.html"
            }
        }
        // For example ("class5", "heading") returns "Calendar", and ("numbers", "theory") returns
        // "ItalianNumbersTheoryBasic.html".
        return itaTitle
    }
}
