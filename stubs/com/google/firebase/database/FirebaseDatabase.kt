// Stand-in for the Firebase Realtime Database (not served here): reads the whole JSON tree over HTTP
// from the address in the system property "firebase.database.url" (by default the local catalogue
// server, stubs/server/CatalogueServer) and answers reads of its nodes. Writes are not made by the app.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import java.net.URL

class FirebaseDatabase private constructor() {
    val reference: DatabaseReference get() = DatabaseReference(emptyList())

    fun getReference(path: String): DatabaseReference = reference.child(path)

    companion object {
        private val instance = FirebaseDatabase()
        fun getInstance(): FirebaseDatabase = instance
    }
}

class DatabaseReference internal constructor(private val path: List<String>) {

    /**
     * Splits on '/' and drops empty parts without checking the names, unlike Firebase, which
     * throws DatabaseException for paths holding '.', '#', '$', '[' or ']'.
     */
    fun child(name: String): DatabaseReference = DatabaseReference(path + name.split('/').filter { it.isNotEmpty() })

    fun get(): Task<DataSnapshot> {
        val task = Task<DataSnapshot>()
        Thread {
            try {
                task.complete(read(), null)
            } catch (e: Exception) {
                task.complete(null, DatabaseException(e.message ?: e.toString()))
            }
        }.start()
        return task
    }

    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        get().addOnSuccessListener { listener.onDataChange(it) }
            .addOnFailureListener { listener.onCancelled(DatabaseError(it.message ?: "")) }
    }

    private fun read(): DataSnapshot {
        val url = System.getProperty("firebase.database.url", "http://127.0.0.1:8089/database.json")
        var node: JsonElement = JsonParser.parseString(URL(url).readText())
        for (key in path) node = if (node.isJsonObject) node.asJsonObject.get(key) ?: JsonNull.INSTANCE else JsonNull.INSTANCE
        return DataSnapshot(path.lastOrNull(), node)
    }
}

class DataSnapshot internal constructor(val key: String?, private val json: JsonElement) {

    fun exists(): Boolean = !json.isJsonNull

    /**
     * Converts with Gson, unlike Firebase, which maps through its own class mapper and throws when
     * the target class has no no-argument constructor.
     */
    fun <T> getValue(type: Class<T>): T? = if (json.isJsonNull) null else Gson().fromJson(json, type)

    val children: Iterable<DataSnapshot>
        get() = if (json.isJsonObject) json.asJsonObject.entrySet().map { DataSnapshot(it.key, it.value) } else emptyList()
}

class DatabaseError(val message: String) {
    fun toException(): DatabaseException = DatabaseException(message)
}

class DatabaseException(message: String) : RuntimeException(message)

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}
