// Stand-in for the app's remote API and media host: a small JDK HTTP server that answers the app's
// endpoints from stubs/server/data.json (categories, a category's animations, paginated animations)
// and serves placeholder media (a solid PNG per thumbnail, a few bytes per video) generated in code.
package server

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

class ApiServer {
    class Animation(val id: Int, val name: String, val file: String, val trending: Boolean, val premium: Boolean)

    class Category(val id: Int, val code: String, val name: String, val animations: List<Animation>)

    class Data(val categories: List<Category>)

    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val data: Data = moshi.adapter(Data::class.java).fromJson(readData())!!
    private var server: HttpServer? = null

    fun start(port: Int = 8080): ApiServer {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { exchange ->
                try {
                    handle(exchange)
                } finally {
                    exchange.close()
                }
            }
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
    }

    private fun readData(): String =
        ApiServer::class.java.getResource("/server/data.json")?.readText()
            ?: File(DATA_FILE).readText()

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val categoryAnimations = Regex("/api/categories/([^/]+)/animations").matchEntire(path)
        val media = Regex("/([^/]+)\\.(png|mp4)").matchEntire(path)
        when {
            path == "/api/categories" -> sendJson(
                exchange,
                mapOf("data" to data.categories.mapIndexed { index, category -> categoryJson(index, category) }, "meta" to mapOf("total" to data.categories.size)),
            )
            categoryAnimations != null -> {
                val category = data.categories.find { it.code == categoryAnimations.groupValues[1] }
                    ?: return notFound(exchange)
                sendJson(
                    exchange,
                    mapOf(
                        "data" to category.animations.mapIndexed { index, animation -> animationJson(category, index, animation) },
                        "meta" to mapOf("total" to category.animations.size),
                    ),
                )
            }
            path == "/api/animations" -> sendJson(exchange, animationsPage(exchange))
            media != null -> {
                val name = media.groupValues[1]
                val isVideo = media.groupValues[2] == "mp4"
                val known = data.categories.any { category ->
                    (!isVideo && category.code == name) || category.animations.any { it.file == name }
                }
                when {
                    !known -> notFound(exchange)
                    isVideo -> send(exchange, 200, "video/mp4", video(name))
                    else -> send(exchange, 200, "image/png", png(name.hashCode()))
                }
            }
            else -> notFound(exchange)
        }
    }

    /** Laravel-style page of 20, filtered by the optional `category` code, `page` from 1. */
    private fun animationsPage(exchange: HttpExchange): Map<String, Any?> {
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
        val code = query["category"]
        val page = (query["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val all = data.categories.filter { code == null || it.code == code }.flatMap { category ->
            category.animations.mapIndexed { index, animation -> photoJson(category, index, animation) }
        }
        val lastPage = maxOf(1, (all.size + PER_PAGE - 1) / PER_PAGE)
        val from = (page - 1) * PER_PAGE
        val items = all.drop(from).take(PER_PAGE)
        val base = "http://" + exchange.requestHeaders.getFirst("Host") + "/api/animations"
        fun url(n: Int) = base + "?" + (if (code != null) "category=$code&" else "") + "page=$n"
        // Unlike the links list of Laravel's paginator, which begins with a Previous entry, ends
        // with a Next entry and shortens long page runs with an ellipsis, the links list here
        // holds one entry for each page from 1 to lastPage and nothing else.
        return mapOf(
            "current_page" to page,
            "data" to items,
            "first_page_url" to url(1),
            "from" to if (items.isEmpty()) null else from + 1,
            "last_page" to lastPage,
            "last_page_url" to url(lastPage),
            "links" to (1..lastPage).map { mapOf("url" to url(it), "label" to "$it", "active" to (it == page)) },
            "next_page_url" to if (page < lastPage) url(page + 1) else null,
            "path" to base,
            "per_page" to PER_PAGE,
            "prev_page_url" to if (page > 1) url(page - 1) else null,
            "to" to if (items.isEmpty()) null else from + items.size,
            "total" to all.size,
        )
    }

    private fun categoryJson(index: Int, category: Category) = mapOf(
        "id" to category.id,
        "name" to category.name,
        "code" to category.code,
        "thumbnail" to mapOf("url" to "/${category.code}.png"),
        "sort" to "${index + 1}",
    )

    private fun animationJson(category: Category, index: Int, animation: Animation) = mapOf(
        "id" to animation.id,
        "name" to animation.name,
        "sort" to "${index + 1}",
        "trending" to animation.trending,
        "premium" to animation.premium,
        "thumbnail" to mapOf("url" to "/${animation.file}.png"),
        "media" to mapOf("url" to "/${animation.file}.mp4"),
        "download" to "/${animation.file}.mp4",
        "animation_categories" to listOf(mapOf("id" to category.id, "code" to category.code, "name" to category.name)),
    )

    private fun photoJson(category: Category, index: Int, animation: Animation) = mapOf(
        "categoryCode" to category.code,
        "category_id" to category.id,
        "created_at" to CREATED_AT,
        "description" to animation.name,
        "filename" to "${animation.file}.mp4",
        "filesize" to video(animation.file).size,
        "id" to animation.id,
        "path" to "/${animation.file}.mp4",
        "premium" to if (animation.premium) 1 else 0,
        "resolution" to "720x1280",
        "sort" to index + 1,
        "status" to "published",
        "tags" to category.code,
        "thumbnail" to "/${animation.file}.png",
        "trending" to if (animation.trending) 1 else 0,
        "type" to "video",
        "updated_at" to CREATED_AT,
        "view" to 0,
    )

    private fun video(name: String) = "placeholder video $name\n".toByteArray()

    /** A 64x64 PNG of one colour (RGB of [rgb]). */
    private fun png(rgb: Int): ByteArray {
        val row = ByteArray(1 + SIZE * 3)
        for (x in 0 until SIZE) {
            row[1 + x * 3] = (rgb shr 16).toByte()
            row[2 + x * 3] = (rgb shr 8).toByte()
            row[3 + x * 3] = rgb.toByte()
        }
        val pixels = ByteArrayOutputStream()
        DeflaterOutputStream(pixels).use { out -> repeat(SIZE) { out.write(row) } }
        val header = ByteArrayOutputStream()
        DataOutputStream(header).apply { writeInt(SIZE); writeInt(SIZE); write(byteArrayOf(8, 2, 0, 0, 0)) }
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        chunk(out, "IHDR", header.toByteArray())
        chunk(out, "IDAT", pixels.toByteArray())
        chunk(out, "IEND", ByteArray(0))
        return out.toByteArray()
    }

    private fun chunk(out: ByteArrayOutputStream, type: String, body: ByteArray) {
        val crc = CRC32().apply { update(type.toByteArray()); update(body) }
        DataOutputStream(out).apply { writeInt(body.size); write(type.toByteArray()); write(body); writeInt(crc.value.toInt()) }
    }

    private fun sendJson(exchange: HttpExchange, body: Map<String, Any?>) =
        send(exchange, 200, "application/json", moshi.adapter(Any::class.java).serializeNulls().toJson(body).toByteArray())

    private fun notFound(exchange: HttpExchange) =
        send(exchange, 404, "application/json", """{"message":"Not Found"}""".toByteArray())

    private fun send(exchange: HttpExchange, status: Int, contentType: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", contentType)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.write(body)
    }

    companion object {
        private const val DATA_FILE = "stubs/server/data.json"
        private const val PER_PAGE = 20
        private const val SIZE = 64
        private const val CREATED_AT = "2024-01-01T00:00:00.000000Z"

        /** Starts the server on 127.0.0.1, port from the first argument or -Dserver.port (8080). */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.firstOrNull()?.toInt() ?: Integer.getInteger("server.port", 8080)
            ApiServer().start(port)
            println("Stand-in API server on http://127.0.0.1:$port")
        }
    }
}
