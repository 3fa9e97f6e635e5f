#!/usr/bin/perl
# Make aapt2-era AAR resources acceptable to aapt (v1). Run as: perl -0pi fixres.pl FILES...
if ($ARGV =~ m{/values[^/]*/[^/]+\.xml$}) {
  s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;                    # <id> tag -> <item type="id">
  s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>}{<attr name="$1"/>}g;    # no format on android: attrs
  s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>}{<attr name="$1"/>}g;
} else {
  s{"\@id/}{"\@+id/}g;                                                           # forward id refs in layouts etc.
}
