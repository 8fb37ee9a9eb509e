package app.logo.maker.core.config

object Constants {
    /** The folder under Pictures that saved logos go to. */
    fun getFolderName(): String = "Logo Maker"
}
