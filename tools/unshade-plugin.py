#!/usr/bin/env python3
"""Copies a Kotlin compiler-plugin jar built for the shaded compiler (kotlin-compiler-embeddable, whose IntelliJ
classes live under org.jetbrains.kotlin.com.intellij) so that it runs in kotlin-maven-plugin's unshaded compiler:
the class-file constant pools name com.intellij instead. kotlin-parcelize-compiler is published only in the shaded
form; without this, any Parcelize diagnostic crashes the compiler (NoClassDefFoundError ...PsiElement).
usage: unshade-plugin.py IN.jar OUT.jar"""
import struct, sys, zipfile

OLD, NEW = b"org/jetbrains/kotlin/com/intellij/", b"com/intellij/"
OLD_DOTS, NEW_DOTS = b"org.jetbrains.kotlin.com.intellij.", b"com.intellij."
SIZES = {7: 3, 8: 3, 16: 3, 19: 3, 20: 3, 15: 4, 3: 5, 4: 5, 9: 5, 10: 5, 11: 5, 12: 5, 17: 5, 18: 5, 5: 9, 6: 9}


def unshade(data):
    count = struct.unpack(">H", data[8:10])[0]
    out, i, k = bytearray(data[:10]), 10, 1
    while k < count:
        tag = data[i]
        if tag == 1:  # CONSTANT_Utf8
            length = struct.unpack(">H", data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length].replace(OLD, NEW).replace(OLD_DOTS, NEW_DOTS)
            out += bytes([1]) + struct.pack(">H", len(text)) + text
            i += 3 + length
        else:
            out += data[i:i + SIZES[tag]]
            i += SIZES[tag]
            if tag in (5, 6):  # long and double take two slots
                k += 1
        k += 1
    return bytes(out) + data[i:]


with zipfile.ZipFile(sys.argv[1]) as zin, zipfile.ZipFile(sys.argv[2], "w", zipfile.ZIP_DEFLATED) as zout:
    for entry in zin.infolist():
        data = zin.read(entry)
        zout.writestr(entry, unshade(data) if entry.filename.endswith(".class") else data)
