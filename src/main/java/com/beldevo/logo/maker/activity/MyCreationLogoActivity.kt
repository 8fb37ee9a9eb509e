/*
 * Lists saved drafts from a TemplateDatabase in a two-column grid and lets the user open one in
 * LogoParamsActivity or select several and delete them. The list is reread on every onResume,
 * which builds a fresh EditableTemplateAdapter. The adapter reports taps and selection-mode
 * changes back through TemplateActionListener. Back first leaves selection mode and only then
 * finishes. The database is opened in onCreate and closed in onDestroy.
 */
package com.beldevo.logo.maker.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.EditableTemplateAdapter
import app.beldevo.TemplateDatabase
import app.binding.ActivityMyCreationLogoBinding
import com.beldevo.logo.maker.R
import com.beldevo.logo.maker.model.EditedTemplateModel
import com.beldevo.logo.maker.utils.ActivityUtils
import java.io.File

/** The saved drafts (TemplateDatabase): open one in the editor, or long-press to select and delete. */
class MyCreationLogoActivity : AppCompatActivity(), EditableTemplateAdapter.TemplateActionListener {
    lateinit var binding: ActivityMyCreationLogoBinding
    lateinit var adapter: EditableTemplateAdapter
    private lateinit var db: TemplateDatabase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyCreationLogoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        db = TemplateDatabase(this)
        binding.recyclerImages.layoutManager = GridLayoutManager(this, 2)
        binding.imgBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.btnDelete.setOnClickListener { deleteSelected() }
        binding.imgDelete.setOnClickListener { deleteSelected() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // While items are being selected, back only ends selection mode and keeps the
                // screen open.
                if (adapter.isSelectionMode()) adapter.setSelectionMode(false) else finish()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume rather than once in onCreate makes a draft saved or changed in
        // the editor appear when the user comes back.
        loadDrafts()
    }

    override fun onDestroy() {
        db.close()
        super.onDestroy()
    }

    private fun loadDrafts() {
        binding.progressImages.visibility = View.VISIBLE
        val items = ArrayList<EditedTemplateModel>()
        // When queryAll gives null the list stays empty and the empty state is shown; use closes
        // the cursor after the loop, and a missing column makes getColumnIndexOrThrow throw.
        db.queryAll()?.use { cursor ->
            while (cursor.moveToNext()) {
                items.add(
                    EditedTemplateModel(
                        cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("tempDir")),
                        cursor.getString(cursor.getColumnIndexOrThrow("thumbPath")),
                        cursor.getString(cursor.getColumnIndexOrThrow("templateJson"))
                    )
                )
            }
        }
        // A new adapter on each load drops any earlier selection, so the delete controls are
        // hidden just below to match.
        adapter = EditableTemplateAdapter(this, items)
        binding.recyclerImages.adapter = adapter
        binding.progressImages.visibility = View.GONE
        onSelectionModeChanged(false)
        showEmptyState()
    }

    private fun showEmptyState() {
        val empty = adapter.itemCount == 0
        binding.constraintImagesNotFound.visibility = if (empty) View.VISIBLE else View.GONE
        binding.recyclerImages.visibility = if (empty) View.GONE else View.VISIBLE
    }

    private fun deleteSelected() {
        val selected = adapter.getSelectedItems()
        if (selected.isEmpty()) {
            ActivityUtils.showToast(this, getString(R.string.please_select_logo))
            return
        }
        selected.forEach {
            // A thumbnail file is removed only when its row was deleted, yet every selected item
            // is taken off the list below.
            if (db.deleteById(it.id.toString())) it.thumbPath?.let { path -> File(path).delete() }
        }
        // Removing from the adapter's list avoids a database reload; showEmptyState then shows the
        // not-found view if this emptied it.
        adapter.items.removeAll(selected.toSet())
        adapter.setSelectionMode(false)
        showEmptyState()
    }

    override fun onItemSelected(item: EditedTemplateModel) {
        // The editor receives the draft's unzipped folder, row id and saved JSON, from which it
        // can rebuild that draft.
        startActivity(
            Intent(this, LogoParamsActivity::class.java)
                .putExtra("unzipPathKey", item.tempDir)
                .putExtra("templateId", item.id)
                .putExtra("templateJson", item.templateJson)
        )
    }

    override fun onSelectionModeChanged(isEnabled: Boolean) {
        binding.constraintDelete.visibility = if (isEnabled) View.VISIBLE else View.GONE
        binding.imgDelete.visibility = if (isEnabled) View.VISIBLE else View.GONE
    }
}
